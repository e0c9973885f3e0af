package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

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
  public static final ImmutableMap STATUS_MAP =
      Maps.immutableEnumMap(
          new ImmutableMap.Builder()
              .put(LoadStatus.FAILED_ACCOUNT_NOT_LOGGED_IN, ResultStatus3.FAILED_AUTH)
              .put(LoadStatus.FAILED_CANCELED, ResultStatus3.FAILED_CANCELED)
              .put(LoadStatus.FAILED_DATA_FRESH, ResultStatus3.FAILED_DATA_FRESH)
              .put(LoadStatus.FAILED_INTERRUPTED, ResultStatus3.FAILED_INTERRUPTED)
              .put(LoadStatus.FAILED_NETWORK, ResultStatus3.FAILED_NETWORK)
              .put(
                  LoadStatus.FAILED_PEOPLE_API_INVALID_ARGUMENT,
                  ResultStatus3.FAILED_PAPI_INVALID_ARGUMENT)
              .put(
                  LoadStatus.FAILED_PEOPLE_API_RESPONSE_EMPTY,
                  ResultStatus3.FAILED_PAPI_RESPONSE_EMPTY)
              .put(LoadStatus.FAILED_TIMEOUT, ResultStatus3.FAILED_TIMEOUT)
              .put(LoadStatus.FAILED_UNKNOWN, ResultStatus3.FAILED_UNKNOWN)
              .put(LoadStatus.SUCCESS, ResultStatus3.SUCCESS)
              .build());
}
