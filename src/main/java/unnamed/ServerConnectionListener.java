package unnamed;

/**
 * Told once the map server can be reached.
 */
public interface ServerConnectionListener {
  void onConnected();
}
