package unnamed;

import android.support.v7.widget.RecyclerView;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.google.common.base.Preconditions;

/**
 * RecyclerView adapter presenting a list of selectable items followed by action items.
 */
public final class ItemAdapter extends RecyclerView.Adapter
{
    // Click listener for the header action item.
    public View.OnClickListener clickListener;

    // Click listener for the footer action item.
    public View.OnClickListener secondaryClickListener;

    public final Context context;
    public final ItemImageLoader imageLoader;
    public final ItemDelegate delegate;

    public final ItemListState state;
    public LoadMoreListener footerCallback;

    // Whether to show all available items, including the selected one.
    public boolean showAll = true;

    // Whether the header is visible.
    public boolean hasHeader = true;

    // Cached selected index, or -1 if nothing is selected.
    public int selectedIndex = -1;
    public AccountSwitcherModel dataSource;
    public final AccountsObserver dataObserver = new AdapterDataObserver(this);

    public final View.OnClickListener itemClickListener = new AccountClickListener(this);


    public ItemAdapter(Context context, ItemImageLoader imageLoader, ItemDelegate delegate, ItemListState state)
    {
        this.context = context;
        this.imageLoader = imageLoader;
        this.delegate = delegate;
        this.state = state;
        if (this.state != null)
        {
            this.showAll = state.showAll;
            this.footerCallback = state.callback;
        }
    }

    /**
     * Gets the available account count from the data source, if available.
     */
    private final int getItemCountInternal()
    {
        AccountSwitcherModel dataSource = this.dataSource;
        if (dataSource == null)
        {
            return 0;
        }

        if (showAll || !dataSource.hasRecents())
        {
            return dataSource.getAvailableAccountCount();
        }

        // The selected item is hidden when not showing all items.
        return dataSource.getAvailableAccountCount() - 1;
    }

    /**
     * Gets the account item at a specific index, handling both 'showAll' and not 'showAll' situations.
     */
    private final Object getItemAt(int index)
    {
        Preconditions.checkNotNull(dataSource);
        if (showAll || !dataSource.hasRecents() || index < selectedIndex)
        {
            return dataSource.getAvailableAccount(index);
        }
        return dataSource.getAvailableAccount(index + 1);
    }

    @Override
    public final int getItemViewType(int position)
    {
        int numItems = getItemCountInternal();
        if (position < numItems)
        {
            getItemAt(position);
            return delegate.getItemCount();
        }
        else if (this.state != null)
        {
            return ((Integer) this.state.items.get(position - numItems)).intValue();
        }
        else if (!hasHeader || position - numItems != 0)
        {
            return ResIds.TYPE_FOOTER;
        }
        else
        {
            return ResIds.TYPE_HEADER;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        ListActionItem action = null;
        if (this.state != null && this.state.itemsByType.containsKey(viewType))
        {
            action = (ListActionItem) this.state.itemsByType.get(viewType);
        }
        else if (this.state == null && viewType == ResIds.TYPE_HEADER)
        {
            action = ListActionItem.createAction(new HeaderClickForwarder(this));
        }
        else if (this.state == null && viewType == ResIds.TYPE_FOOTER)
        {
            action = ListActionItem.createFooter(new FooterClickForwarder(this));
        }

        if (action != null)
        {
            // Action item: Call into the view factory to create the view for this action item.
            return action.factory.createView(this.context, parent, action);
        }
        else
        {
            // Regular item: Call into our delegate.
            RecyclerView.ViewHolder holder = delegate.createView(parent, viewType);
            holder.itemView.setOnClickListener(itemClickListener);
            return holder;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int index)
    {
        if (index < getItemCountInternal())
        {
            Object account = getItemAt(index);
            delegate.bindView(rawHolder, account, imageLoader, showAll && index == selectedIndex);
            rawHolder.itemView.setTag(ResIds.ITEM_TAG, account);
        }
    }

    @Override
    public final int getItemCount()
    {
        if (this.state != null)
        {
            return this.state.items.size() + getItemCountInternal();
        }

        return getItemCountInternal() + (hasHeader ? 1 : 0) + 1;
    }

    /**
     * Update the cached selected item index by querying the data source.
     */
    final void updateSelectedIndex()
    {
        AccountSwitcherModel dataSource = this.dataSource;
        selectedIndex = (dataSource != null && dataSource.hasRecents())
                ? dataSource.availableAccounts.indexOf(dataSource.getSelectedAccount())
                : -1;
    }

    public final void setDataSource(AccountSwitcherModel dataSource)
    {
        AccountSwitcherModel dataSource1 = this.dataSource;
        if (dataSource1 != null)
        {
            // Stop observing the previous data source.
            dataSource1.removeObserver(dataObserver);
        }

        this.dataSource = dataSource;
        if (this.dataSource != null)
        {
            // Observe the new data source.
            this.dataSource.addObserver(dataObserver);
        }

        updateSelectedIndex();
        notifyDataSetChanged();
    }

}
