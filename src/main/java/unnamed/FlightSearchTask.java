package unnamed;

import java.util.Arrays;

/** Searches for flights asynchronously without blocking UI.
 *
 * <p>Parameters: flight search config.
 * Progress: no progress reported.
 * Result: flights matching the search criteria.
 *
 */
public final class FlightSearchTask extends LifecycleAsyncTask {
  public ItineraryClient service;

  @Override
  protected final Object doInBackground(Object[] params) {
    FlightSearchResponse searchFlights = service.searchFlight(((FlightSearchParams[]) params)[0].query, ((FlightSearchParams[]) params)[0].options);
    // A null response is logged. A missing or empty block list also returns null, but silently.
    if (searchFlights == null) {
      Logger.log("Failed to search for flights.");
      return null;
    } else if (searchFlights.blocks == null || searchFlights.blocks.length <= 0) {
      return null;
    } else {
      // The result is a fixed-size list backed by the blocks array.
      return Arrays.asList(searchFlights.blocks);
    }
  }
}
