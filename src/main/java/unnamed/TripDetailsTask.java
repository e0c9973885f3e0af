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
        // Arguments are evaluated left to right, so plans are fetched before items. The
        // destination and options pass straight into the PlanGroup.
        return new PlanGroup(array[0].destination, array[0].searchOptions,
                flightService.getItinerary(array[0].origin, array[0].destination, array[0].searchOptions.featureId, array[0].searchOptions.subtitle),
                repository.getEntitiesForDestination(array[0].origin, array[0].searchOptions.featureId));
    }
}
