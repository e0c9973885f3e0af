package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

/** Mapping of result codes between {@code LoadStatus} and {@code PapiResultStatus}. */
public final class AuthStatusMapping {

  /**
   * Holds only the static map, so it is never instantiated.
   */
  private AuthStatusMapping() {
    // non-instantiable
  }

  /**
   * Pairs each LoadStatus with its PapiResultStatus counterpart. FAILED_ACCOUNT_NOT_LOGGED_IN maps to
   * FAILED_AUTH, and the two PEOPLE_API codes map to PAPI names. Add both sides together.
   */
  public static final ImmutableMap STATUS_MAP =
      Maps.immutableEnumMap(
          new ImmutableMap.Builder()
              .put(LoadStatus.FAILED_ACCOUNT_NOT_LOGGED_IN, PapiResultStatus.FAILED_AUTH)
              .put(LoadStatus.FAILED_CANCELED, PapiResultStatus.FAILED_CANCELED)
              .put(LoadStatus.FAILED_DATA_FRESH, PapiResultStatus.FAILED_DATA_FRESH)
              .put(LoadStatus.FAILED_INTERRUPTED, PapiResultStatus.FAILED_INTERRUPTED)
              .put(LoadStatus.FAILED_NETWORK, PapiResultStatus.FAILED_NETWORK)
              .put(
                  LoadStatus.FAILED_PEOPLE_API_INVALID_ARGUMENT,
                  PapiResultStatus.FAILED_PAPI_INVALID_ARGUMENT)
              .put(
                  LoadStatus.FAILED_PEOPLE_API_RESPONSE_EMPTY,
                  PapiResultStatus.FAILED_PAPI_RESPONSE_EMPTY)
              .put(LoadStatus.FAILED_TIMEOUT, PapiResultStatus.FAILED_TIMEOUT)
              .put(LoadStatus.FAILED_UNKNOWN, PapiResultStatus.FAILED_UNKNOWN)
              .put(LoadStatus.SUCCESS, PapiResultStatus.SUCCESS)
              .build());
}
