/*
 * Loads the starred landmarks of a destination from the data store and keeps the last result in
 * memory, keyed only by destination. When asked, load() serves that cache; otherwise it queries
 * entities with a nonzero star status and sets the result flag from whether the trip record has a
 * segment for the destination. updateStarStatus() keeps the cached list in step with star changes,
 * and all cache fields are touched under one lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LandmarkLoader {

  /**
   * The lock is static, so every LandmarkLoader instance synchronizes on the same object even
   * though the cache fields belong to each instance.
   */
  public static final Object lock = new Object();

  public DataStore resolver;
  public TripDatabase graphSource;

  public boolean cacheValid;
  public StopId lastDestination;
  public List<ItineraryHeader> cachedLandmarks;

  /** Loads the starred landmarks of the given destination. */
  public LandmarkResult load(
      String accountId, String word, StopId destinationId, boolean useCache) {
    MainThreadChecks.checkNotMainThread();
    if (useCache) {
      synchronized (lock) {
        // A cache hit depends only on destinationId; accountId and word are not part of the cache
        // key.
        if (destinationId.equals(lastDestination)) {
          return new LandmarkResult(new TripSection(cachedLandmarks), cacheValid);
        }
      }
    }
    List<Itinerary> entities =
        resolver.queryEntities(
            accountId,
            "DestinationId=? AND StarStatus!=0",
            new String[] {destinationId.toString()});
    List<ItineraryHeader> landmarks = new ArrayList<>();
    for (Itinerary entity : entities) {
      landmarks.add(entity.details);
    }
    ItineraryEntry trip = graphSource.getTripRecord(accountId, word);
    // The flag is true when the trip record for this account and word has a segment for the
    // destination.
    boolean isCacheValid = trip.hasSegment(destinationId);
    synchronized (lock) {
      lastDestination = destinationId;
      cachedLandmarks = landmarks;
      cacheValid = isCacheValid;
      return new LandmarkResult(new TripSection(cachedLandmarks), isCacheValid);
    }
  }

  // Updates the star status of a landmark and the cached landmark list.
  public void updateStarStatus(StopId destinationId, ItineraryHeader header, int starStatus) {
    // The header's index is updated even when no landmarks are cached or the destination differs.
    header.index = starStatus;
    synchronized (lock) {
      if (cachedLandmarks == null) {
        return;
      }

      if (destinationId.equals(lastDestination)) {
        // Status 0 removes the header. Any other status puts it at the front unless an equal
        // header is already listed, so repeated starring adds no duplicates.
        if (starStatus == 0) {
          cachedLandmarks.remove(header);
        } else if (cachedLandmarks.indexOf(header) == -1) {
          cachedLandmarks.add(0, header);
        }
      }
    }
  }
}
