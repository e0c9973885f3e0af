/*
 * Saves one route step for a trip to the itinerary service in the background. It returns true when
 * the service answers and null otherwise.
 */
package unnamed;

public final class TripSyncTask extends LifecycleAsyncTask {
    public ItineraryClient service;

    @Override
    protected final Object doInBackground(Object[] params) {
        SaveTipParams args = ((SaveTipParams[]) params)[0];
        RouteLists routes = new RouteLists();
        RouteStepBuilder builder = RouteStep.newBuilder().setId(args.itemId);
        if (args.value != null) {
            builder.setValue(args.value);
        }
        // The step goes into the primary list when args.primary is set, otherwise into secondary;
        // the other list is left unset.
        if (args.primary) {
            routes.primary = new RouteStep[]{(RouteStep) builder.build()};
        } else {
            routes.secondary = new RouteStep[]{(RouteStep) builder.build()};
        }
        if (this.service.saveTips(args.tripId, routes) != null) {
            return true;
        }
        return null;
    }

}
