/*
 * Translates between this package's connection types and the Google Play services ones. Options
 * become an Api, listeners become client callbacks, connection results become outcomes, and
 * pending results become PendingCalls.
 */
package unnamed;

import android.support.v4.util.ArrayMap;
import java.util.Map;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

class ClientHelper {
  public final Object lock = new Object();
  // Adapters are cached so each callback or listener maps to one wrapper.
  public final Map connectionCallbacks =
      new ArrayMap();
  public final Map connectionListeners =
      new ArrayMap();

  /**
   * Any options that are not ClientWithResult yield null.
   */
  public Api toOptions(ApiOptions callbacks) {
    if (callbacks instanceof ClientWithResult) {
      return ((ClientWithResult) callbacks).getOptions();
    }
    return null;
  }

  /**
   * The lookup and the insert happen under one lock, so two threads registering the same callbacks
   * cannot create two adapters. Keys are compared by equals and hashCode.
   */
  public GoogleApiClient.ConnectionCallbacks toConnectionCallbacks(ConnectionCallbacks2 callbacks) {
    synchronized (lock) {
      if (connectionCallbacks.containsKey(callbacks)) {
        return (GoogleApiClient.ConnectionCallbacks) connectionCallbacks.get(callbacks);
      }

      ConnectionListenerAdapter callback = new ConnectionListenerAdapter(callbacks);
      connectionCallbacks.put(callbacks, callback);
      return callback;
    }
  }

  public GoogleApiClient.OnConnectionFailedListener toConnectionFailedListener(ConnectionListener listener) {
    synchronized (lock) {
      if (connectionListeners.containsKey(listener)) {
        return (GoogleApiClient.OnConnectionFailedListener) connectionListeners.get(listener);
      }

      ListenerAdapter callback = new ListenerAdapter(this, listener);
      connectionListeners.put(listener, callback);
      return callback;
    }
  }

  public GoogleApiClient toApiClient(ClientConnector connector) {
    if (connector instanceof HasConnector) {
      return ((HasConnector) connector).getClient();
    }
    return null;
  }

  /**
   * Every result, success included, is wrapped in FailedOutcome, so callers must read isSuccess to
   * tell them apart.
   */
  public ConnectionOutcome toOutcome(ConnectionResult result) {
    return new FailedOutcome(result);
  }

  /**
   * Uses the Status converter, so the pending result must complete with a Status.
   */
  public PendingCall toPendingResult(PendingResult pendingResult) {
    return new PendingCallImpl(pendingResult, StatusResult.CONVERTER);
  }
}
