/*
 * Searches destinations for a query within a radius. It builds a HeaderedRecord with offset set to
 * the radius and count 500. When LocationFinder gives both a last location and its locality, it
 * also attaches a LocationProto that carries the locality. The response is wrapped in
 * SearchResults; with a location attached, the first place is split off as that location's own
 * result.
 */
package unnamed;

import android.location.Location;

import java.util.Arrays;

/**
 * Searches for places asynchronously without blocking UI.
 *
 * <p>Parameters: landmark query and radius.
 * Progress: no progress reported.
 * Result: landmarks matching the search criteria.
 *
 */
public final class LocationSearchTask extends LifecycleAsyncTask {
    public final ItineraryClient service;
    public LocationFinder locator;

    public LocationSearchTask(ItineraryClient tripRepo, LocationFinder locationManager) {
        this.locator = locationManager;
        this.service = tripRepo;
    }

    @Override public final Object doInBackground(Object[] params) {
        LocationSearchParams[] array = (LocationSearchParams[]) params;
        // Rejects empty params or a null first entry up front with IllegalArgumentException
        // instead of failing later on an index or null access.
        if (array.length == 0 || array[0] == null) {
            throw new IllegalArgumentException("At least one param is required");
        }
        HeaderedRecord countByFeature = new HeaderedRecord();
        countByFeature.offset = array[0].radius;
        countByFeature.count = 500;
        Location location = this.locator.getLastLocation();
        String locality = this.locator.getLocality(location);
        LocationProto result = null;
        // Both location and locality are required; if either is null the search runs without a
        // location item.
        if (!(location == null || locality == null)) {
            // Copy the location proto into a builder and add the locality.
            MessageBase latLngProto = LocationUtils.toLatLngProto(location);
            MessageBuilder protoBuilder = (MessageBuilder) latLngProto.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            protoBuilder.mergeFrom(latLngProto);
            result = (LocationProto) ((LocationProtoBuilder) protoBuilder).setLocality(locality).build();
        }
        if (result != null) {
            countByFeature.item = result;
        }
        DestinationsResponse searchPlaces = service.getDestinations(array[0].query, countByFeature);
        // A null response or an empty places array yields null, so callers never get an empty
        // SearchResults.
        if (searchPlaces == null || searchPlaces.places.length <= 0) {
            return null;
        }
        if (countByFeature.item != null) {
            PageLayout place = searchPlaces.places[0];
            // With places [P0, P1, P2] this returns results [P1, P2] and first P0.
            return new SearchResults(Arrays.copyOfRange(searchPlaces.places, 1, searchPlaces.places.length), place);
        }
        return new SearchResults(searchPlaces.places, null);
    }
}
