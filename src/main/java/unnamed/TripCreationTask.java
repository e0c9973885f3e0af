/*
 * Turns a destination id, an address or a tile range into a trip in the background. For ephemeral
 * requests, the id path may short-circuit through the destination cache. Otherwise a destinations
 * request is built and exactly one place must come back, and its id is cached. Non-ephemeral
 * requests then return an existing trip that includes that destination; if none exists, a new
 * ephemeral trip is created and stored. A failure at any step is logged and returns null.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class TripCreationTask extends LifecycleAsyncTask {
    public ExpiringCache destinationCache;
    public ItineraryClient placeService;
    public TripDatabase tripRepository;
    public TravelService tripService;

    /**
     * Scans every itinerary entry and its destinations for an id string equal to the one given.
     * The first match returns that itinerary's destination metadata. No match, or a
     * DataException, returns null.
     */
    private final ExpiringList findExistingTrip(String str, String str2) {
        try {
            for (ItineraryEntry itineraryEntry : (List<ItineraryEntry>) this.tripService.getTrips(str)) {
                for (TripDestination tripDestination : (List<TripDestination>) TripDestination.fromTrip(itineraryEntry.itinerary)) {
                    if (tripDestination.getId().toString().equals(str2)) {
                        // Details are fetched by the matching itinerary's name, not by the
                        // destination id that matched.
                        return this.tripService.getTripDetails(str, itineraryEntry.itinerary.name);
                    }
                }
            }
        } catch (DataException e) {
            Logger.warn("Failed to fetch future trip metadata.", e);
        }
        return null;
    }

    /**
     * Builds an ephemeral trip from the page layout and inserts it into the repository. Null comes
     * back both when building fails and when the insert reports false.
     */
    private final TripMessage createEphemeralTrip(String str, String str2, PageLayout pageLayout) {
        String valueOf = String.valueOf(pageLayout.getSubtitle());
        Logger.debug(valueOf.length() != 0 ? "Creating a new ephemeral trip in the DB for: ".concat(valueOf) : new String("Creating a new ephemeral trip in the DB for: "));
        TripMessage createEphemeral = ItineraryEntry.createEphemeral(str2, pageLayout);
        if (createEphemeral == null) {
            String valueOf2 = String.valueOf(pageLayout);
            Logger.error(new StringBuilder(valueOf2.length() + 42).append("Unable to create a trip from this entity: ").append(valueOf2).toString());
            return null;
        }
        if (!this.tripRepository.insertEphemeralTrip(str, createEphemeral)) {
            return null;
        }
        return createEphemeral;
    }

    /**
     * Wraps a newly created trip in a result using 0, the current time in milliseconds, true and
     * an empty list.
     */
    private static ExpiringList toTripResult(TripMessage trip) {
        return new ExpiringList(trip, 0, System.currentTimeMillis(), true, new ArrayList());
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        TripCreationParams[] tripCreationParamsArr = (TripCreationParams[]) objArr;
        // The key must be non-null, and this is checked before the params shape is validated.
        String str = Preconditions.checkNotNull(tripCreationParamsArr[0].key);
        boolean z = true;
        // Params are valid only as exactly one element with a non-empty destination id, a
        // non-empty address, or a non-null tile range. Any other shape is logged and returns null.
        if (!(tripCreationParamsArr.length == 1 && (!TextUtils.isEmpty(tripCreationParamsArr[0].destinationId) || !TextUtils.isEmpty(tripCreationParamsArr[0].address) || tripCreationParamsArr[0].tileRange != null))) {
            Logger.error("Invalid task params.");
            z = false;
        }
        if (!z) {
            return null;
        }
        String str2 = tripCreationParamsArr[0].destinationId;
        String str3 = tripCreationParamsArr[0].address;
        Pair<TileIndex, TileIndex> pair = tripCreationParamsArr[0].tileRange;
        boolean z2 = tripCreationParamsArr[0].ephemeral;
        HeaderedRecord request;
        // The id takes precedence over the address, and the address over the tile range.
        if (TextUtils.isEmpty(str2)) {
            if (!TextUtils.isEmpty(str3)) {
                request = new HeaderedRecord();
                request.count = 5;
                request.offset = 1;
                request.item = Info.newBuilder().setAddress(str3).setTimeRange(TimeRange.getDefaultInstance()).build();
            } else {
                request = new HeaderedRecord();
                request.offset = 1;
                // The tile range becomes start and end points, with each TileIndex x used as width
                // and y as height. Unlike the other two requests, this one leaves count unset.
                request.item = Info.newBuilder().setCategory((TileRangeProto) TileRangeProto.newBuilder().setStart((GeoPoint) GeoPoint.newBuilder().setWidth(((TileIndex) pair.first).x).setHeight(((TileIndex) pair.first).y).build()).setEnd((GeoPoint) GeoPoint.newBuilder().setWidth(((TileIndex) pair.second).x).setHeight(((TileIndex) pair.second).y).build()).build()).build();
            }
        } else {
            // For an ephemeral request whose id is already cached, the trip is built from the
            // cached page without calling the place service.
            if (z2) {
                PageLayout cachedPage = this.destinationCache.store.get(str2);
                if (cachedPage != null) {
                    // The trip and the refreshed cache entry are keyed by the id taken from the
                    // cached page's image, not by the string used for the lookup.
                    String stopId = StopId.fromProto(cachedPage.getImage()).toString();
                    TripMessage createEphemeralTrip = createEphemeralTrip(str, stopId, cachedPage);
                    if (createEphemeralTrip == null) {
                        return null;
                    }
                    this.destinationCache.put(stopId, cachedPage);
                    return toTripResult(createEphemeralTrip);
                }
            }
            // Non-ephemeral ids, and ephemeral ids missing from the cache, are decoded and
            // resolved through the place service instead.
            StopId decode = StopId.decode(str2);
            if (decode == null) {
                String valueOf = String.valueOf(str2);
                Logger.error(valueOf.length() != 0 ? "Unable to construct a DestinationId from ".concat(valueOf) : new String("Unable to construct a DestinationId from "));
                return null;
            }
            Info location = decode.toProto();
            if (location == null) {
                String valueOf2 = String.valueOf(str2);
                Logger.error(valueOf2.length() != 0 ? "Unable to resolve destination id to a location ".concat(valueOf2) : new String("Unable to resolve destination id to a location "));
                return null;
            }
            request = new HeaderedRecord();
            request.count = 5;
            request.offset = 1;
            request.item = location;
        }
        DestinationsResponse destinationResponse = this.placeService.getDestinations(str, request);
        // Zero places and several places both count as failure. Only a single match is accepted.
        if (destinationResponse == null || destinationResponse.places.length != 1) {
            Logger.error("Unable to resolve the location to a destination entity.");
            return null;
        }
        PageLayout pageLayout = destinationResponse.places[0];
        StopId fromProto = StopId.fromProto(pageLayout.getImage());
        if (fromProto == null) {
            Logger.error("Unable to extract destination id from location.");
            return null;
        }
        String stopId2 = fromProto.toString();
        // The resolved page is cached under its id before any trip lookup, so a later ephemeral
        // request for that id can take the cached path.
        this.destinationCache.put(stopId2, pageLayout);
        // Only non-ephemeral requests reuse an existing trip. Ephemeral ones reaching this point
        // always create a new trip.
        if (!z2) {
            ExpiringList findExistingTrip = findExistingTrip(str, stopId2);
            if (findExistingTrip != null) {
                return findExistingTrip;
            }
        }
        TripMessage createEphemeralTrip2 = createEphemeralTrip(str, stopId2, pageLayout);
        if (createEphemeralTrip2 == null) {
            return null;
        }
        return toTripResult(createEphemeralTrip2);
    }
}
