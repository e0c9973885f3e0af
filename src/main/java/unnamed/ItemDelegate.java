package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Delegate for an {@link ItemAdapter} that handles most of the work of
 * rendering and binding items in a list.
 */
public interface ItemDelegate
{
    /**
     * Creates a new view holder for a view of this type.
     */
    public RecyclerView.ViewHolder createView(ViewGroup parent, int viewType);

    /**
     * Populates the view with data from an item.
     *
     * @param holder The view holder to bind.
     * @param item The item to display.
     * @param imageLoader Loader used for the item's image.
     * @param selected Whether the item is currently selected.
     */
    public void bindView(RecyclerView.ViewHolder holder, Object item, ItemImageLoader imageLoader, boolean selected);

    int getItemCount();
}
