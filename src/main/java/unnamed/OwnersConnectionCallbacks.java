/*
 * Client connection callbacks for the accounts controller. On connect, if the controller is still
 * resumed, owners are requested with its cache setting and mode 1, and the result goes to an
 * OwnersResultCallback. A suspended connection is ignored.
 */
package unnamed;

import android.os.Bundle;
import com.google.android.gms.common.api.GoogleApiClient;

final class OwnersConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    public final AccountsController owner;

    OwnersConnectionCallbacks(AccountsController accountsController) {
        this.owner = accountsController;
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final void onConnected(Bundle bundle) {
        if (this.owner.resumed) {
            AccountsController accountsController = this.owner;
            OwnerQuery query = new OwnerQuery();
            query.allowCache = accountsController.allowCache;
            query.mode = 1;
            OwnerApis.ownerLoader.loadOwners(accountsController.client, query).setResultCallback(new OwnersResultCallback(accountsController));
        }
    }
}
