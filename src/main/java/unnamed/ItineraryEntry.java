package unnamed;

import java.util.List;
import java.util.Locale;

/**
 * A trip together with its index, a timestamp and a flag that tells whether the entry is active.
 */
public class ItineraryEntry {

  /**
   * The only field that can change after construction; the other three are final.
   */
  public boolean active = false;

  public final TripMessage itinerary;

  public final int index;

  public final long createdAtMillis;

  public ItineraryEntry(
      TripMessage itinerary,
      int index,
      long createdAtMillis,
      boolean active) {
    this.itinerary = itinerary;
    this.index = index;
    this.createdAtMillis = createdAtMillis;
    this.active = active;
  }

  /**
   * Start and end come from the itinerary's primary and secondary times, not from createdAtMillis.
   */
  public final long getStartMillis() {
    return itinerary.primary.getMillis();
  }

  public final long getEndMillis() {
    return itinerary.secondary.getMillis();
  }

  public final TripDestination findSegment(StopId id) {
    return TripDestination.findById(itinerary, id);
  }

  /**
   * Returns true if this itinerary has a destination with the given stop id and the group at the
   * same position is enabled. Returns false otherwise.
   *
   * @param id the stop id to check for.
   * @return true if a matching destination exists and its group is enabled.
   */
  public final boolean hasSegment(StopId id) {
    List<TripDestination> destinations = TripDestination.fromTrip(itinerary);

    // -1 means no match. With duplicate ids, the first destination in list order wins.
    int segmentIndex = -1;
    for (int index = 0; index < destinations.size(); index++) {
      if (destinations.get(index).getId().equals(id)) {
        segmentIndex = index;
        break;
      }
    }

    // The groups array must be indexed like the fromTrip list. A match past the end of groups
    // throws ArrayIndexOutOfBoundsException.
    if (segmentIndex >= 0) {
      // The matching group decides whether the segment counts.
      return itinerary.groups[segmentIndex].enabled;
    } else {
      // There is no segment with the given id.
      return false;
    }
  }

  /**
   * Creates an ephemeral trip with a single group.
   *
   * @param mid the destination mid.
   * @param resolvedDestination the resolved destination.
   * @return an ephemeral trip with a single group, or null if the destination is invalid.
   */
  public static TripMessage createEphemeral(String mid, PageLayout resolvedDestination) {
    // Returns null unless the image has a mid and a location, so callers must handle null.
    if (!resolvedDestination.getImage().hasMid() || !resolvedDestination.getImage().hasLocation()) {
      Logger.debug("Resolved destination is invalid.");
      return null;
    }

    TripMessage itinerary = new TripMessage();
    // For mid "abc" the name is "EPHEMERAL:abc". Locale.US keeps the format independent of the
    // device locale.
    itinerary.name = String.format(Locale.US, "EPHEMERAL:%s", mid);
    itinerary.label = resolvedDestination.getSubtitle();
    itinerary.groups = new TripDestinationMessage[1];
    itinerary.groups[0] = new TripDestinationMessage();

    // With no ads, the group name and the itinerary metadata keep their defaults.
    if (resolvedDestination.getAdsCount() != 0) {
      itinerary.groups[0].photo = resolvedDestination.getAds(0);
      itinerary.metadata = resolvedDestination.getAds(0);
    }

    itinerary.groups[0].enabled = resolvedDestination.isEnabled();
    itinerary.groups[0].pinned = resolvedDestination.isPinned();

    itinerary.groups[0].place = itinerary.groups[0].info = (Info) Info.newBuilder()
        .setName(resolvedDestination.getSubtitle())
        .setContentId(
            TimeRange.newBuilder()
                .setEndTime(resolvedDestination.getImage().getContentId().getEndTime())
                .setStartTime(resolvedDestination.getImage().getContentId().getStartTime()))
        // Destination.fromProto reads the id from the feature id; without it the destination
        // would fall back to a lat/lng id that no fetch resolves.
        .setFeatureId(resolvedDestination.getImage().hasContentId()
            ? ContentId.fromProto(resolvedDestination.getImage().getContentId()).toString() : "")
        .setTitle(resolvedDestination.getImage().getTitle())
        .setPoint(
            GeoPoint.newBuilder()
                .setWidth(resolvedDestination.getImage().getLocation().getWidth())
                .setHeight(resolvedDestination.getImage().getLocation().getHeight()))
        .setDescription(resolvedDestination.getImage().getDescription())
        .build();

    return itinerary;
  }
}
