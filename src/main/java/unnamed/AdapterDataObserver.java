/*
 * Turns change callbacks from the account data source into RecyclerView notifications on the
 * owning ItemAdapter. Each callback refreshes the adapter's cached selectedIndex through
 * updateSelectedIndex before notifying, except insertions, which notify first. When showAll is
 * false the selected account has no row of its own, so selection changes and range changes are
 * rewritten to match the rows actually shown.
 */
package unnamed;

final class AdapterDataObserver extends AccountsObserver
{
    public final ItemAdapter adapter;

    AdapterDataObserver(ItemAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public final void onSelectedChanged(Object obj)
    {
        // Read the old index before updateSelectedIndex overwrites the field; it is needed to find
        // the row that changes.
        int previousSelectedIndex = adapter.selectedIndex;
        adapter.updateSelectedIndex();
        if (adapter.selectedIndex != previousSelectedIndex)
        {
            // Both rows exist in this mode; rebinding them updates which one bindView marks as
            // selected (bold). An index of -1 means no selection, so it is skipped.
            if (adapter.showAll)
            {
                if (previousSelectedIndex >= 0)
                {
                    adapter.notifyItemChanged(previousSelectedIndex);
                }
                if (adapter.selectedIndex >= 0)
                {
                    adapter.notifyItemChanged(adapter.selectedIndex);
                }
                return;
            }

            // In hidden mode, the previously selected account gets a row again at its index, and
            // the newly selected account's row goes away.
            if (previousSelectedIndex >= 0)
            {
                adapter.notifyItemRangeInserted(previousSelectedIndex, 1);
            }
            if (adapter.selectedIndex >= 0)
            {
                adapter.notifyItemRemoved(adapter.selectedIndex);
            }

        }
    }

    @Override
    public final void onItemRangeChanged(int startIndex, int itemCount)
    {
        int previousSelectedIndex = adapter.selectedIndex;
        adapter.updateSelectedIndex();
        if (adapter.showAll)
        {
            adapter.notifyItemRangeChanged(startIndex, itemCount);
        }
        else
        {
            // The previously selected account had no row, so a range covering it shows one row
            // fewer. For example, start 2, count 3 and old index 3 give a change of 2 rows at 2.
            if (startIndex <= previousSelectedIndex && previousSelectedIndex < startIndex + itemCount)
            {
                itemCount--;
            }

            // A single-item range that was only the hidden item drops to 0, and nothing is
            // notified.
            if (itemCount > 0)
            {
                adapter.notifyItemRangeChanged(startIndex, itemCount);
            }

        }
    }

    @Override
    public final void onItemRangeInserted(int startIndex, int itemCount)
    {
        // Rows are notified before the index is refreshed, with no adjustment for a hidden item.
        adapter.notifyItemRangeInserted(startIndex, itemCount);
        adapter.updateSelectedIndex();
    }

    @Override
    public final void onItemRangeRemoved(int startIndex, int itemCount)
    {
        int previousSelectedIndex = adapter.selectedIndex;
        adapter.updateSelectedIndex();
        if (adapter.showAll)
        {
            adapter.notifyItemRangeRemoved(startIndex, itemCount);
        }
        else
        {
            if (startIndex <= previousSelectedIndex && previousSelectedIndex < startIndex + itemCount)
            {
                itemCount--;
            }

            if (itemCount > 0)
            {
                adapter.notifyItemRangeRemoved(startIndex, itemCount);
            }

        }
    }
}
