/*
 * Copies a MoodMessage into an immutable value, turning its attribute list into a label-to-value
 * map.
 */
package unnamed;

import android.support.v4.util.ArrayMap;
import java.util.List;
import java.util.Map;

public final class RouteInfo {
    public final String id;
    public final String color;
    public final String label;
    public final int rank;
    public final double score;
    public final Map tags;
    public final MoodType details;
    public final int size;

    private RouteInfo(String id, String color, String label, int rank, double score, Map tags, MoodType details, int size) {
        this.id = id;
        this.color = color;
        this.label = label;
        this.rank = rank;
        this.score = score;
        this.tags = tags;
        this.details = details;
        this.size = size;
    }

    public static RouteInfo fromProto(MoodMessage place) {
        Map sharedElementMap = new ArrayMap();
        for (MoodAttribute next : (List<MoodAttribute>) place.getAttributes()) {
            // A repeated attribute label keeps the last value.
            sharedElementMap.put(next.getLabel(), next.getValue());
        }
        // Name maps to id, phone to color, address to label, review count to rank, rating to
        // score, type to details and sort order to size.
        return new RouteInfo(place.getName(), place.getPhone(), place.getAddress(), place.getReviewCount(), place.getRating(), sharedElementMap, place.getType(), place.getSortOrder());
    }
}
