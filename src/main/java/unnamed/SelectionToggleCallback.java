package unnamed;

import android.arch.lifecycle.Observer;

/**
 * Updates the excluded ids when a feed item's selection changes, then rebuilds the feed.
 */
final class SelectionToggleCallback implements Observer {
    public final FeedSectionViewModel owner;
    public final ItemModel item;

    @Override
    public final void onChanged(Object t) {
        // A null selected value fails on unboxing.
        if ((Boolean) item.selected.getValue()) {
            owner.excludedIds.add(item.label);
        } else {
            owner.excludedIds.remove(item.label);
        }
        owner.rebuildItems();
    }

    SelectionToggleCallback(FeedSectionViewModel owner, ItemModel item) {
        this.owner = owner;
        this.item = item;
    }
}
