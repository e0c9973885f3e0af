/*
 * Footer click listener that forwards each click to the adapter's secondaryClickListener. The
 * field is read at click time, so reassigning it takes effect, and a null listener ignores the
 * click.
 */
package unnamed;

import android.view.View;

final class FooterClickForwarder implements View.OnClickListener
{
    public final ItemAdapter adapter;

    FooterClickForwarder(ItemAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view)
    {
        if (adapter.secondaryClickListener != null)
        {
            adapter.secondaryClickListener.onClick(view);
        }
    }
}
