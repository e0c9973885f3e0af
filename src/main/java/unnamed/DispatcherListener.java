package unnamed;

/**
 * Told how requests sent by a ResponseCallback end.
 */
public interface DispatcherListener {
  void onRequestCompleted(ServerRequest request);

  /** The server could not be reached or answered with an error code. */
  void onNetworkError(int responseCode, String serverToken);

  void onRequestFailed(ServerRequest request);
}
