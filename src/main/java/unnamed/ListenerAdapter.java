/*
 * Bridges GoogleApiClient connection-failure callbacks to a ConnectionListener. The
 * ConnectionResult is turned into an outcome through the helper, so the listener sees only this
 * package's types.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/** Adapts a {@link ConnectionListener} to an {@link ApiConnectionFailedListener}. */
final class ListenerAdapter implements GoogleApiClient.OnConnectionFailedListener {

  public final ClientHelper helper;
  public final ConnectionListener listener;

  ListenerAdapter(ClientHelper helper, ConnectionListener listener) {
    this.helper = helper;
    this.listener = listener;
  }

  @Override
  public final void onConnectionFailed(ConnectionResult result) {
    listener.onResult(helper.toOutcome(result));
  }
}
