/*
 * Pairs a query string with SessionRequest options, which FlightSearchTask passes unchanged to
 * searchFlight.
 */
package unnamed;

/** Contains params for {@link FlightSearchTask}. */
public final class FlightSearchParams {
  public final String query;
  public final SessionRequest options;

  public FlightSearchParams(String str, SessionRequest flightServiceRequest) {
    this.query = str;
    this.options = flightServiceRequest;
  }
}
