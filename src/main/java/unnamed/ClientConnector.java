package unnamed;

import android.content.Context;

/**
 *      An interface to generically interact with an {@link GoogleApiClient}.
 */
public interface ClientConnector {

  Context getContext();

  /**
   * Blocks until connecting ends; the outcome tells success from failure.
   */
  ConnectionOutcome blockingConnect();

  void connect();

  void disconnect();

  void addConnectionCallbacks(ConnectionCallbacks2 callbacks);

  void addConnectionListener(ConnectionListener listener);
}
