package unnamed;

import java.util.List;

/** Fetches trip details asynchronously.
 *
 * Params: details to load items for
 * Progress: no update.
 * Result: a {@link PlanGroup}.
 *
 */
public final class TripDetailsTask extends LifecycleAsyncTask {
    public DataStore repository;
    public ItineraryPlanner flightService;

    @Override
    protected final Object doInBackground(Object[] params) {
        TripDetailsParams[] array = (TripDetailsParams[]) params;
        // Plans are fetched before items. No plans (no server, or no plans and no graph) is the
        // task's error. The destination and options pass straight into the PlanGroup.
        List plans = flightService.getItinerary(array[0].origin, array[0].destination, array[0].searchOptions.featureId, array[0].searchOptions.subtitle);
        if (plans == null) {
            return null;
        }
        return new PlanGroup(array[0].destination, array[0].searchOptions, plans,
                repository.getEntitiesForDestination(array[0].origin, array[0].searchOptions.featureId));
    }
}
