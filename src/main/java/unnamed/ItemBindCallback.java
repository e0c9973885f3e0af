/*
 * Renders each value of an ActionViewHolder's LiveData. A null value hides the row. Otherwise the
 * title, its URL click, the favorite click and the icon all follow that item.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.view.View;

final class ItemBindCallback implements Observer {
    public final ActionViewHolder holder;
    /**
     * Kept together with its observer so that the next emission can detach exactly that observer.
     */
    private ToggleableFeedItem boundItem;
    private FavoriteIconCallback boundIconCallback;

    @Override
    public void onChanged(Object value) {
        ToggleableFeedItem item = (ToggleableFeedItem) value;
        holder.itemView.setVisibility(item != null ? View.VISIBLE : View.GONE);
        // Detaching happens before the null check, so a null emission also stops updates to the
        // old icon.
        if (boundItem != null) {
            boundItem.toggleState.removeObserver(boundIconCallback);
            boundItem = null;
            boundIconCallback = null;
        }
        if (item != null) {
            holder.titleView.setText(item.sourceUrl);
            holder.titleView.setOnClickListener(new UrlClickListener(item));
            holder.iconView.setOnClickListener(new FeedFavoriteClickListener(item));
            // The icon follows the toggle state of the current item only; the observer of the
            // previous item is removed on each emission.
            boundItem = item;
            boundIconCallback = new FavoriteIconCallback(holder);
            item.toggleState.observe(holder.activity, boundIconCallback);
        }
    }

    ItemBindCallback(ActionViewHolder holder) {
        this.holder = holder;
    }
}
