/*
 * Background task that runs ItineraryPlanner.computeItinerary for the first PlanRequest in its
 * inputs, which must be a PlanRequest[] array, and returns the computed DayPlan or null.
 */
package unnamed;

public final class ItineraryTask extends LifecycleAsyncTask {

  public final ItineraryPlanner planner;

  public ItineraryTask(ItineraryPlanner planner) {
    this.planner = planner;
  }

  @Override
  protected final Object doInBackground(Object[] inputs) {
    PlanRequest request = ((PlanRequest[]) inputs)[0];
    return planner.computeItinerary(
        request.tripId, request.tripName, request.destinationId, request.callerId, request.settings,
        request.previousItineraries);
  }
}
