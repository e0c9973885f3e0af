/*
 * Header click listener that forwards each click to the adapter's clickListener. The field is read
 * on each click, and a click is ignored while it is null.
 */
package unnamed;

import android.view.View;

final class HeaderClickForwarder implements View.OnClickListener
{
    public final ItemAdapter adapter;

    HeaderClickForwarder(ItemAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view)
    {
        if (adapter.clickListener != null)
        {
            adapter.clickListener.onClick(view);
        }
    }
}
