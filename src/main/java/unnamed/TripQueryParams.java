/*
 * Same shape as TripDetailsParams. TripQueryTask passes origin, destination and the Destination's
 * featureId and subtitle to loadItinerary, so searchOptions must be non-null.
 */
package unnamed;

/** Bundles parameters for {@link TripQueryTask}. */
public final class TripQueryParams {
  public final String origin;
  public final String destination;
  public final Destination searchOptions;

  public TripQueryParams(String origin, String destination, Destination searchOptions) {
    this.origin = origin;
    this.destination = destination;
    this.searchOptions = searchOptions;
  }
}
