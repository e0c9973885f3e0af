package unnamed;

/**
 * The status of a callback result.
 */
public enum WaitStatus {

  /*
   * Equivalent to not setting a status at all.
   */
  UNKNOWN,

  /*
   * Indicates that the callback waited for results from a network call.
   */
  WAITED_FOR_NETWORK_CALL,

  /*
   * Indicates that the callback did not wait for a network call.
   */
  DID_NOT_WAIT_FOR_NETWORK_CALL
}
