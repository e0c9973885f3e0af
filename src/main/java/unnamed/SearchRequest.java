/*
 * Mutable set of search options. DistanceComparator reads location, and a null location means
 * items are not ordered by distance.
 */
package unnamed;

import android.location.Location;

public final class SearchRequest {

    public boolean hasStars;
    public PlaceRepository query;

    public FeatureFlags config;

    public ListRepository stars;

    public Location location;

    public boolean useRatings;
    public boolean sortByDistance;
    public int sortOrder;
}
