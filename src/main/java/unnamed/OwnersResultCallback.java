/*
 * Turns an owners load result into the controller's account list. On success, each owner that
 * passes validation becomes a SessionInfo and the list goes to deliverAccounts. The owner buffer
 * is released only after those copies are made. On failure, the status is logged and an empty list
 * is delivered in its place.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;

final class OwnersResultCallback implements ApiResultCallback {
    public final AccountsController owner;

    OwnersResultCallback(AccountsController owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(ApiResult result) {
        AccountsController accountsController = this.owner;
        OwnersLoadResult ownersResult = (OwnersLoadResult) result;
        if (ownersResult.getStatus().isSuccess()) {
            AccountOwnerList owners = ownersResult.getOwners();
            ArrayList arrayList = new ArrayList(owners.getCount());
            for (int i = 0; i < owners.getCount(); i++) {
                if (OwnerValidator.isValidOwner((AccountOwner) owners.get(i))) {
                    arrayList.add(new SessionInfo((AccountOwner) owners.get(i)));
                }
            }
            accountsController.deliverAccounts(arrayList);
            owners.release();
            return;
        }
        String str = AccountsController.logTag;
        String status = String.valueOf(ownersResult.getStatus());
        Log.e(str, new StringBuilder(status.length() + 25).append("Error retrieving owners: ").append(status).toString());
        accountsController.deliverAccounts(new ArrayList());
    }
}
