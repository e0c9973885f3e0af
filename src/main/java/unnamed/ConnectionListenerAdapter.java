/*
 * Bridges GoogleApiClient connection callbacks to ConnectionCallbacks2. The connection hint bundle
 * and the suspension cause are dropped because the target methods take no arguments.
 */
package unnamed;

import android.os.Bundle;
import com.google.android.gms.common.api.GoogleApiClient;

/** Adapts {@link ConnectionCallbacks2} to {@link GoogleApiClient.ConnectionCallbacks}. */
final class ConnectionListenerAdapter implements GoogleApiClient.ConnectionCallbacks {
  public final ConnectionCallbacks2 callbacks;

  ConnectionListenerAdapter(ConnectionCallbacks2 callbacks) {
    this.callbacks = callbacks;
  }

  @Override
  public final void onConnected(Bundle bundle) {
    callbacks.onConnected();
  }

  @Override
  public final void onConnectionSuspended(int cause) {
    callbacks.onConnectionSuspended();
  }
}
