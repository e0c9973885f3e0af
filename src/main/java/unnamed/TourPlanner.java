/*
 * Tour planning: loadGraph comes first, and getNodeKeys and planItinerary work on the graph it
 * loaded.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public interface TourPlanner
{
  DayPlan planItinerary(Settings suggestion, List aggregatedFeedback);

  boolean loadGraph(ItineraryGraph itineraryGraph);

  Set getNodeKeys();
}
