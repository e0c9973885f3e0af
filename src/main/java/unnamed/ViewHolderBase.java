/*
 * View holder whose item view is the ITEM layout, inflated without attaching.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

final class ViewHolderBase extends BaseViewHolder
{
    public ViewHolderBase(LayoutInflater inflater, ViewGroup parent)
    {
        super(inflater.inflate( LayoutIds.ITEM, parent, false));
    }
}
