package unnamed;

/** Searches for airlines asynchronously without blocking UI.
 *
 * <p>Parameters: airline params
 * Progress: no update.
 * Result: the found airlines, or null.
 *
 */
public final class AirlineSearchTask extends LifecycleAsyncTask {
  public ItineraryClient service;

  @Override
  protected final Object doInBackground(Object[] params) {
    // Only the first params object is read.
    AirlineSearchParams[] array = (AirlineSearchParams[]) params;
    LabeledValue labeledValue = new LabeledValue();
    labeledValue.first = array[0].first;
    labeledValue.second = array[0].second;
    AirlineSearchResponse searchAirline = service.searchAirlines(array[0].query, labeledValue);
    // A null response and an empty one are treated alike. Both log and return null, never an empty
    // list.
    if (searchAirline == null || searchAirline.getItemCount() == 0) {
      Logger.log("Unable to search for airlines");
      return null;
    }
    return searchAirline.getItems();
  }
}
