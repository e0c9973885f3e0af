/*
 * Carries a plan request's values in final fields; the constructor stores each argument as given,
 * with no copying or null checks.
 */
package unnamed;

import java.util.List;

/** The input of one {@link ItineraryTask}: what the planner computes an itinerary from. */
public final class PlanRequest {
  public final String tripId;
  public final String tripName;
  public final StopId destinationId;
  public final String callerId;
  public final Settings settings;
  /**
   * Stored by reference, so later changes the caller makes to the list show through here.
   */
  public final List<DayPlan> previousItineraries;

  public PlanRequest(String tripId, String tripName, StopId destinationId, String callerId,
      Settings settings, List<DayPlan> previousItineraries) {
    this.tripId = tripId;
    this.tripName = tripName;
    this.destinationId = destinationId;
    this.callerId = callerId;
    this.settings = settings;
    this.previousItineraries = previousItineraries;
  }
}
