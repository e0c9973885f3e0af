/*
 * Holds a trip proto with its status and last-update time, and derives trip dates, a list of
 * Destination models and sets of trip ids from it. getDestinations turns each destination visit
 * into a Destination keyed by feature ID, or by coordinates when the feature ID is missing. The
 * fields are final references, but the trip proto itself is shared, not copied.
 */
package com.google.android.apps.travel.onthego.libs.model;

import com.google.android.apps.travel.onthego.libs.utils.L;
import com.google.travel.onthego.proto.nano.CompactTrip;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Metadata for a compact trip proto */
public class TripMetadata {
  public final CompactTrip.Trip trip;
  public final int tripStatus;
  public final long lastUpdateTimestamp;

  public TripMetadata(CompactTrip.Trip trip, int tripStatus, long lastUpdateTimestamp) {
    this.trip = trip;
    this.tripStatus = tripStatus;
    this.lastUpdateTimestamp = lastUpdateTimestamp;
  }

  public final long getStartDateInMs() {
    // Both date getters dereference the proto's date messages directly, so startDate and endDate
    // must be present.
    return trip.startDate.millisSinceEpoch;
  }

  public final long getEndDateInMs() {
    return trip.endDate.millisSinceEpoch;
  }

  public final List<Destination> getDestinations() {
    List<Destination> destinationsList = new ArrayList<>();
    // One Destination is produced per visit, in the proto's order; repeated visits to the same
    // place are not merged.
    for (CompactTrip.DestinationVisit destination : trip.destinationVisit) {
      // A missing feature ID is logged as an error but not fatal: the visit falls back to a
      // DestinationId built from its lat/lng, keeping the same name and Freebase mid.
      if (destination.destination.featureId == null) {
        L.e("Missing feature ID in destination");
        DestinationId destinationId =
            new DestinationId(Location.LatLng.from(destination.destination.latlng));
        destinationsList.add(
            new Destination(
                destinationId,
                destination.destination.name,
                destination.destination.freebaseMid));
      } else {
        Location.FeatureId featureId = Location.FeatureId.from(destination.destination.featureId);
        DestinationId destinationId = new DestinationId(featureId);
        destinationsList.add(
            new Destination(
                destinationId,
                destination.destination.name,
                destination.destination.freebaseMid));
      }
    }
    return destinationsList;
  }

  /**
   * Gets a set of all trip ids from a list of TripMetadata.
   *
   * @param tripMetadataList the list of TripMetadata to transform
   * @return the set of all trip ids
   */
  public static Set<String> extractTripIds(final List<TripMetadata> tripMetadataList) {
    final Set<String> filterTripIds = new HashSet<>();
    if (tripMetadataList != null) {
      for (final TripMetadata tripMetadata : tripMetadataList) {
        // Set semantics drop repeated ids, so three metadata entries for two trips give a set of
        // two; a null list gives an empty set.
        filterTripIds.add(tripMetadata.trip.id);
      }
    }
    return filterTripIds;
  }
}
