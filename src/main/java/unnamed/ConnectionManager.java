package unnamed;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Whether the map server can be reached, and the dispatcher requests to it go through. Listeners
 * waiting for a connection are told once the server gets an address.
 */
public class ConnectionManager {
  public final ResponseCallback dispatcher;
  public final List<ServerConnectionListener> listeners = new ArrayList<>();

  public ConnectionManager(ResponseCallback dispatcher) {
    this.dispatcher = dispatcher;
  }

  public final ResponseCallback getDispatcher() {
    return dispatcher;
  }

  /** True when requests can go out now; the dispatcher is asked each time, so refresh changes nothing. */
  public final boolean isConnected(boolean refresh) {
    return !dispatcher.isOffline();
  }

  public final synchronized void addConnectionListener(ServerConnectionListener listener) {
    listeners.add(listener);
  }

  public final synchronized void removeConnectionListener(ServerConnectionListener listener) {
    listeners.remove(listener);
  }

  /** Gives the server its address and tells the waiting listeners. */
  public final void connect(URL server) {
    dispatcher.setServer(server);
    List<ServerConnectionListener> waiting;
    synchronized (this) {
      waiting = new ArrayList<>(listeners);
    }
    for (ServerConnectionListener listener : waiting) {
      listener.onConnected();
    }
  }
}
