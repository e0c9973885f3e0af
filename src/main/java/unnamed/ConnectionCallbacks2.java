package unnamed;

/** Interface for listeners that receive connection notifications */
public interface ConnectionCallbacks2 {
  
  void onConnected();
  /**
   * No suspension cause is passed to these callbacks.
   */
  void onConnectionSuspended();
}
