package unnamed;

import android.arch.lifecycle.Observer;
import android.view.View;

/**
 * Rebinds the action row each time the observed item changes. A null item hides the whole row.
 */
final class ItemBindCallback implements Observer {
    public final ActionViewHolder holder;

    @Override
    public void onChanged(Object value) {
        ToggleableFeedItem item = (ToggleableFeedItem) value;
        holder.itemView.setVisibility(item != null ? View.VISIBLE : View.GONE);
        if (item != null) {
            holder.titleView.setText(item.sourceUrl);
            holder.titleView.setOnClickListener(new UrlClickListener(item));
            holder.iconView.setOnClickListener(new FavoriteClickListener2(item));
            // The icon follows the toggle state for the activity's lifetime. Each non-null
            // emission adds one more observer.
            item.toggleState.observe(holder.activity, new FavoriteIconCallback(holder));
        }
    }

    ItemBindCallback(ActionViewHolder holder) {
        this.holder = holder;
    }
}
