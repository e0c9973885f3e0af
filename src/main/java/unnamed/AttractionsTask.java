/*
 * Background task that returns the attractions of one trip destination that are also nodes of that
 * destination's itinerary graph. It uses the shared ItineraryPlanner in order: loadGraph, then
 * initGraphComputation, then the node keys of its itineraryBuilder. It returns null if either of
 * the first two steps fails.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class AttractionsTask extends LifecycleAsyncTask {

  public final ItineraryPlanner planner;

  public AttractionsTask(ItineraryPlanner planner) {
    this.planner = planner;
  }

  @Override
  protected final Object doInBackground(Object[] inputs) {
    // The inputs array must really be an AttractionsRequest[], or the cast throws
    // ClassCastException; only its first element is read.
    AttractionsRequest request = ((AttractionsRequest[]) inputs)[0];
    ItineraryPlanner planner = this.planner;
    String tripId = request.tripId;
    String tripName = request.tripName;
    StopId destinationId = request.destinationId;

    ItineraryGraph inputGraph =
        planner.loadGraph(tripId, tripName, destinationId, request.callerId);
    if (inputGraph == null) {
      return null;
    }

    if (!planner.initGraphComputation(inputGraph, tripId, destinationId)) {
      return null;
    }

    Set<String> mids = planner.itineraryBuilder.getNodeKeys();
    Pair<String, StopId> thisAttractionKey = new Pair<>(tripId, destinationId);
    // The attraction list is cached on the planner per (tripId, destinationId) pair and refetched
    // only when the pair changes or no list is held yet.
    if (!thisAttractionKey.equals(planner.attractionKey) || planner.attractions == null) {
      planner.attractionKey = thisAttractionKey;
      planner.attractions = planner.contentClient.getEntitiesForDestination(tripId, destinationId);
    }

    // Only attractions in attraction graph are returned.
    List<Itinerary> attractions = planner.attractions;
    List<Itinerary> filteredAttractions = new ArrayList<>();
    for (Itinerary entity : attractions) {
      if (mids.contains(entity.getId())) {
        filteredAttractions.add(entity);
      }
    }
    return filteredAttractions;
  }
}
