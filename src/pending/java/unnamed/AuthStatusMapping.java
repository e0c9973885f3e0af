package unnamed;

/** Mapping of result codes between {@code LoadStatus} and {@code ResultStatus3}. */
public final class AuthStatusMapping {

  /**
   * Holds only the static map, so it is never instantiated.
   */
  private AuthStatusMapping() {
    // non-instantiable
  }

  /**
   * Pairs each LoadStatus with its ResultStatus3 counterpart. FAILED_ACCOUNT_NOT_LOGGED_IN maps to
   * FAILED_AUTH, and the two PEOPLE_API codes map to PAPI names. Add both sides together.
   */
  public static final jyn STATUS_MAP =
      kah.a(
          new jyp()
              .a(LoadStatus.FAILED_ACCOUNT_NOT_LOGGED_IN, ResultStatus3.FAILED_AUTH)
              .a(LoadStatus.FAILED_CANCELED, ResultStatus3.FAILED_CANCELED)
              .a(LoadStatus.FAILED_DATA_FRESH, ResultStatus3.FAILED_DATA_FRESH)
              .a(LoadStatus.FAILED_INTERRUPTED, ResultStatus3.FAILED_INTERRUPTED)
              .a(LoadStatus.FAILED_NETWORK, ResultStatus3.FAILED_NETWORK)
              .a(
                  LoadStatus.FAILED_PEOPLE_API_INVALID_ARGUMENT,
                  ResultStatus3.FAILED_PAPI_INVALID_ARGUMENT)
              .a(
                  LoadStatus.FAILED_PEOPLE_API_RESPONSE_EMPTY,
                  ResultStatus3.FAILED_PAPI_RESPONSE_EMPTY)
              .a(LoadStatus.FAILED_TIMEOUT, ResultStatus3.FAILED_TIMEOUT)
              .a(LoadStatus.FAILED_UNKNOWN, ResultStatus3.FAILED_UNKNOWN)
              .a(LoadStatus.SUCCESS, ResultStatus3.SUCCESS)
              .a());
}
