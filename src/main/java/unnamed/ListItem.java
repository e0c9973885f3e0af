/*
 * Holds one saved list, keyed by a non-null id, with its POIs kept in a map keyed by each entry's
 * title. putItem converts saved entries into one of three POI kinds, each stamped with the list's
 * count. The lookup methods search that map by key, by label, by POI kind or by distance from a
 * point. Identity is the id alone, so two instances with different items compare equal.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Model to hold list details and all items inside itself.
 */
public class ListItem {

    public final String id;
    public final ListDescriptor info;
    public final Map<String, BasePoi> items;

    public ListItem(String id, ListDescriptor info) {
        // Both id and info are required, since hashCode, equals and putItem dereference them
        // without checks.
        this.id = Preconditions.checkNotNull(id);
        this.info = Preconditions.checkNotNull(info);
        items = new HashMap<>();
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof ListItem)) {
            return false;
        }

        return ((ListItem) obj).id.equals(id);
    }

    public void putItem(SavedListEntry item) {
        // Every POI is tagged with the list's count taken from info, not from the entry.
        int count = info.count;

        BasePoi itemPoi = null;

        // Item payloads are checked first; oneofCase 1 and 2 select the model and event payloads,
        // and any other case is logged and dropped.
        if (item.isItem()) {
            itemPoi = new SavedItemPoi(count, item.getItemPayload().getId(), item.getItemPayload().getLocation());
        } else if (item.oneofCase == 1) {
            itemPoi = new ExternalPoi(count, item.getModelPayload().getTitle(), item.summary, item.getModelPayload().getBody());
        } else if (item.oneofCase == 2) {
            itemPoi = new TextPoi(count, item.getEventPayload().key_, item.getEventPayload().value_, item.summary);
        } else {
            Logger.d("Unexpected ListEntry item");
        }

        if (itemPoi != null) {
            // Entries are keyed by title, so a second entry with the same title replaces the
            // first.
            items.put(item.title, itemPoi);
        }
    }

    public boolean containsItem(String id) {
        return items.containsKey(id);
    }

    public boolean hasItemWithValue(String val) {
        // Resolves the label to a key first, so a label that matches no POI passes null to
        // containsItem.
        return containsItem(findKeyByValue(val));
    }

    public String findKeyByValue(String val) {
        // Scans in HashMap order, so with duplicate labels the key returned is not predictable;
        // val must not be null.
        for (Map.Entry<String, BasePoi> item : items.entrySet()) {
            if (val.equals(item.getValue().getLabel())) {
                return item.getKey();
            }
        }

        return null;
    }

    public Collection<BasePoi> getValues() {
        return items.values();
    }

    /**
     * Only SavedItemPoi entries count as stops, and their labels are returned as the ids.
     */
    public List<String> getStopIds() {
        List<String> ids = new ArrayList<>();

        Collection<BasePoi> items = this.items.values();

        for (BasePoi i : items) {
            if (i instanceof SavedItemPoi) {
                ids.add(i.getLabel());
            }
        }

        return ids;
    }

    public List<String> getNearby(GeoPoint location) {
        List<String> scoped = new ArrayList<String>();

        Collection<BasePoi> i = items.values();

        for (BasePoi i2 : i) {
            if (i2 instanceof SavedItemPoi) {
                SavedItemPoi i3 = (SavedItemPoi) i2;

                // Coordinates are stored as integers scaled by 10^7, so 473000000 becomes 47.3
                // degrees; width is read as latitude and height as longitude.
                double targetLatitude = i3.location.getWidth() / 10000000.0d;
                double targetLongitude = i3.location.getHeight() / 10000000.0d;

                double clientLatitude = location.getWidth() / 10000000.0d;
                double clientLongitude = location.getHeight() / 10000000.0d;

                float val = DistanceUtils.distanceMeters(targetLatitude, targetLongitude, clientLatitude, clientLongitude);

                // Keeps saved items whose distance from distanceMeters is strictly under 50000, so
                // an item at exactly that distance is left out.
                if (val < 50000.0f) {
                    scoped.add(i3.getLabel());
                }
            }
        }

        return scoped;
    }
}
