package unnamed;

import android.support.v7.widget.RecyclerView;
import android.content.Context;
import android.view.ViewGroup;

/**
 * An action view factory is responsible for creating the view that corresponds to the action item it is
 * associated with.
 */
public interface ActionViewFactory
{
    /**
     * Creates the action view.
     *
     * @param context Context to use for creating the view and the view holder.
     * @param parent Parent view group.
     * @param item The action item the view is created for.
     */
    public RecyclerView.ViewHolder createView(Context context, ViewGroup parent, ListActionItem item);
}
