/*
 * Row click handler: it reads the account stored under ResIds.ITEM_TAG on the clicked view and
 * makes it the data source's selection. It then asks the footer callback to load more, and either
 * step is skipped when its target is null.
 */
package unnamed;

import android.view.View;

final class AccountClickListener implements View.OnClickListener
{
    public final ItemAdapter adapter;

    AccountClickListener(ItemAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view)
    {
        Object account = view.getTag(ResIds.ITEM_TAG);
        if (adapter.dataSource != null)
        {
            adapter.dataSource.setSelectedAccount(account);
        }

        if (adapter.footerCallback != null)
        {
            adapter.footerCallback.onLoadMore();
        }
    }
}
