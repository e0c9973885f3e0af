/*
 * An ItemModel that wraps one PlaceData built from an Itinerary. It passes timestamp 0, no
 * destination items and no providers to the base, so size is 0 and previewItems is null, and
 * getTimestamp throws instead of returning. Equality uses only the label and the place, so key and
 * selected do not matter.
 */
package unnamed;

import android.support.v4.util.ObjectsCompat;
import java.util.Arrays;

public final class PlaceViewModel extends ItemModel {
    public final PlaceData place;

    @Override
    public long getTimestamp() {
        throw new UnsupportedOperationException("Not implemented for PlaceViewModel.");
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PlaceViewModel)) {
            return false;
        } else {
            PlaceViewModel compare = (PlaceViewModel)other;
            return ObjectsCompat.equals(super.label, compare.label) && ObjectsCompat.equals(place, compare.place);
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{super.label, place});
    }

    public PlaceViewModel(String key, Itinerary data, String label, FormatHelper resources, PoiListManager repository, ContentConfig params) {
        super(key, label, 0L, null, repository, params, null, null);
        place = new PlaceData(data, resources, repository, params);

    }
}
