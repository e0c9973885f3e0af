package unnamed;

/** Searches for airports asynchronously without blocking UI.
 *
 * <p>Parameters: airport params
 * Progress: no update.
 * Result: the found airports, or null.
 *
 */
public final class AirportSearchTask extends LifecycleAsyncTask {
  public ItineraryClient service;

  @Override
  protected final Object doInBackground(Object[] params) {
    // Only the first params object is read.
    AirportSearchParams[] array = (AirportSearchParams[]) params;
    AirportSearchRequest namePair = new AirportSearchRequest();
    namePair.first = array[0].first;
    namePair.second = array[0].second;
    AirportSearchResponse searchAirport = service.searchAirports(array[0].query, namePair);
    // A null response and an empty one are treated alike. Both log and return null, never an empty
    // list.
    if (searchAirport == null || searchAirport.getItemCount() == 0) {
      Logger.log("Unable to search for airports");
      return null;
    }
    return searchAirport.getItems();
  }
}
