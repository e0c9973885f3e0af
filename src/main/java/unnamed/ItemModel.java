/*
 * Base model for a list item, holding its key, label, timestamp, a selected flag and a capped
 * preview of its places. requestWith and loadUrl send add and remove requests to the repository,
 * whose callbacks fire refreshEvent and updateEvent respectively. observeSource turns the locale's
 * cached registry entry into a LiveData of whether that entry contains a tag.
 */
package unnamed;

import android.arch.lifecycle.Transformations;

import android.support.v4.util.ObjectsCompat;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.LiveData;
import javax.inject.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ItemModel {
    /**
     * Fired with null by PrimaryEventCallback after requestWith, and exposed through
     * getRefreshEvent.
     */
    public final SingleEventLiveData refreshEvent = new SingleEventLiveData();
    /**
     * Fired with null by UpdateEventCallback after loadUrl, and so also after load.
     */
    public final SingleEventLiveData updateEvent = new SingleEventLiveData();
    public final String key;
    public final String label;
    public final long timestamp;
    /**
     * Holds no value until a ShowLoadingCallback or HideLoadingCallback sets it; equals and
     * hashCode treat that null as false.
     */
    public final MutableLiveData selected;
    public final PoiListManager repository;
    public final ContentConfig params;
    public Provider startTime;
    public Provider endTime;
    /**
     * Counts every given destination item, not just the preview, and is 0 when the list is null.
     */
    public final int size;
    public final List previewItems;

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * The PrimaryEventCallback is handed to addPoi, so refreshEvent fires when the repository
     * invokes it.
     */
    protected final void requestWith(BasePoi poi) {
        repository.addPoi(params.endpoint, params.locale, params.region, poi, null, new PrimaryEventCallback(this));
    }

    public void load() {
        // The label serves as the id that removePoi receives.
        loadUrl(label);
    }

    protected final void loadUrl(String id) {
        repository.removePoi(params.endpoint, params.locale, id, null, new UpdateEventCallback(this));
    }

    protected final LiveData observeSource(String tag) {
        // Each call maps the entry again, so every call returns a new LiveData over the same
        // locale entry.
        LiveData source = repository.getCachedRegistry(params.endpoint).getOrCreateEntry(params.locale);
        return Transformations.map(source, new TagMatcher(tag));
    }

    public final SingleEventLiveData getRefreshEvent() {
        return refreshEvent;
    }

    public final SingleEventLiveData getUpdateEvent() {
        return updateEvent;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ItemModel)) {
            return false;
        } else {
            ItemModel compare = (ItemModel) other;

            // Because selected takes part in equality, two otherwise equal items differ while only
            // one of them is selected. A missing value counts as unselected.
            return ObjectsCompat.equals(key, compare.key) &&
                    ObjectsCompat.equals(label, compare.label) &&
                    ObjectsCompat.equals(size, compare.size) &&
                    ObjectsCompat.equals((selected.getValue() != null && (Boolean) selected.getValue()) ? true : false,
                            (compare.selected.getValue() != null && (Boolean) compare.selected.getValue()) ?
                                    true : false);
        }
    }

    @Override
    public int hashCode() {
        // Boolean.TRUE.equals maps null and false alike, matching equals. Because selected is
        // mutable, the hash changes when the item is selected or deselected.
        return Arrays.hashCode(new Object[]{key, label, size, Boolean.TRUE.equals(selected.getValue())});
    }

    public ItemModel(String key, String label, long timestamp, List
            destinationItems, PoiListManager repository, ContentConfig params, Provider startTime, Provider endTime) {
            this.key = key;
            this.label = label;
            this.timestamp = timestamp;
            selected = new MutableLiveData();
            this.repository = repository;
            this.params = params;
            this.startTime = startTime;
            this.endTime = endTime;

            size = destinationItems != null ? destinationItems.size() : 0;

            List items = null;

            // A null list leaves previewItems null rather than empty, while an empty list gives an
            // empty preview.
            if (destinationItems != null) {

                items = new ArrayList();
                Iterator iterator = destinationItems.iterator();

                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    PlaceData el = (PlaceData) next;

                    // Only four places are previewed; past that a key for the rest is appended
                    boolean thresholdReached = items.size() == 4;

                    // Example: with six places, the first four are added, the fifth triggers the
                    // ItemKey and the loop stops, giving five entries. With exactly four places
                    // the loop ends first and no key is added.
                    if (thresholdReached) {
                        items.add(new ItemKey(this.label));
                        break;
                    } else {
                        items.add(el);
                    }
                }
            }

            previewItems = items;
    }
}
