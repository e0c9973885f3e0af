package unnamed;

/**
 * Bundles params for {@link DetailsFetchTask}: the account, the trip, the destination and the mid
 * of the place. All must be non-null.
 */
public final class DetailsRequest {
  public final String key, locale, query;
  public final StopId stopId;

  public DetailsRequest(String accountName, String tripId, StopId destinationId, String mid) {
    this.key = accountName;
    this.locale = tripId;
    this.stopId = destinationId;
    this.query = mid;
  }
}
