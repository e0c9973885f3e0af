package unnamed;

/** Bundles params for {@link AirportSearchTask}: the account and the locale go into the request header. */
public final class AirportSearchParams {
  public final String first, query, second;

  public AirportSearchParams(String accountName, String query, String locale) {
    this.first = query;
    this.query = accountName;
    this.second = locale;
  }
}
