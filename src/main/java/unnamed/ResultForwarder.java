/*
 * Connection-failure listener that passes each failure on to the controller's current result
 * listener, read when the failure arrives. With no listener set, the failure is dropped.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

final class ResultForwarder implements GoogleApiClient.OnConnectionFailedListener {
    public final AccountsController owner;

    ResultForwarder(AccountsController accountsController) {
        this.owner = accountsController;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionFailure) {
        if (this.owner.resultListener != null) {
            this.owner.resultListener.onConnectionFailed(connectionFailure);
        }
    }
}
