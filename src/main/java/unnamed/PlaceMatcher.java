/*
 * Maps a registry entry to whether it holds an item with this place's id; a null entry maps to
 * false.
 */
package unnamed;

import android.arch.core.util.Function;

final class PlaceMatcher implements Function {
    public final PlaceData place;

    @Override
    public Object apply(Object o) {
        ListItem entry = (ListItem) o;
        return entry != null ?
                entry.hasItemWithValue(place.id) : false;
    }

    PlaceMatcher(PlaceData place) {
        this.place = place;
    }
}
