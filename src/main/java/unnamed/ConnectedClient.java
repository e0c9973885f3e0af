/*
 * Wraps a GoogleApiClient so that callers use this package's callback and outcome types. connect
 * and disconnect pass straight through, while callbacks and listeners are converted by the helper
 * before registration. Blocking connects return a wrapped outcome.
 */
package unnamed;

import android.content.Context;
import com.google.android.gms.common.api.GoogleApiClient;

/** A connector around an {@link GoogleApiClient} and its context. */
public class ConnectedClient implements ClientConnector, HasConnector {
  
  public final Context context;
  public GoogleApiClient client;
  public ClientHelperImpl helper;

  protected ConnectedClient(Context context, GoogleApiClient client,
      ClientHelperImpl helper) {
    this.context = context;
    this.client = client;
    this.helper = helper;
  }

  @Override
  public final ConnectionOutcome blockingConnect() {
    // Blocks the calling thread until the client connects or fails, so it must not be called on
    // the main thread.
    return helper.toOutcome(client.blockingConnect());
  }

  @Override
  public final void connect() {
    client.connect();
  }

  @Override
  public final void disconnect() {
    client.disconnect();
  }

  @Override
  public final void addConnectionCallbacks(ConnectionCallbacks2 callbacks) {
    // Registering the same callbacks twice reuses the adapter cached by the helper.
    client.registerConnectionCallbacks(helper.toConnectionCallbacks(callbacks));
  }

  @Override
  public final void addConnectionListener(ConnectionListener listener) {
    client.registerConnectionFailedListener(helper.toConnectionFailedListener(listener));
  }

  @Override
  public final Context getContext() {
    return context;
  }

  @Override
  public final GoogleApiClient getClient() {
    return client;
  }
}
