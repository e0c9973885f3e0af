package unnamed;

/** Bundles params for {@link AirlineSearchTask}: the account and the locale go into the request header. */
public final class AirlineSearchParams {
  public final String first, query, second;

  public AirlineSearchParams(String accountName, String query, String locale) {
    this.first = query;
    this.query = accountName;
    this.second = locale;
  }
}
