package unnamed;

/** Asynchronously runs a query through {@link ItineraryManager}.
 *
 * Parameters: query.
 * Progress: no update.
 */
public final class TripQueryTask extends LifecycleAsyncTask {
  public ItineraryManager service;

  @Override
  protected final Object doInBackground(Object[] params) {
    // Only the first params object is used. A null searchOptions throws NullPointerException
    // before the query runs.
    TripQueryParams tripQueryParams = ((TripQueryParams[]) params)[0];
    return service.loadItinerary(tripQueryParams.origin, tripQueryParams.destination,
        tripQueryParams.searchOptions.featureId, tripQueryParams.searchOptions.subtitle);
  }
}
