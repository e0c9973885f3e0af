package unnamed;

import android.arch.lifecycle.Observer;

/** Callback that forwards an item's data change to the list's sources. */
final class ItemRefreshCallback implements Observer {
    public final PlaceListViewModel model;

    @Override
    public final void onChanged(Object o) {
        Void v = (Void) o;
        model.sources.setValue(v);
    }

    ItemRefreshCallback(PlaceListViewModel model) {
        this.model = model;
    }
}
