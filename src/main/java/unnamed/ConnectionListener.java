package unnamed;

/** Listener for connection result callbacks */
public interface ConnectionListener {
  
  /**
   * Adapted listeners are called only when a connection attempt fails.
   */
  void onResult(ConnectionOutcome result);
}
