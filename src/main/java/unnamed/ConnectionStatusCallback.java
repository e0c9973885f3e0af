/*
 * Owner-change listener that makes the accounts controller reload owners when bit 1 of the change
 * flags is set and the controller is started and resumed. Detach clears its owner, and after that
 * every event is ignored.
 */
package unnamed;

final class ConnectionStatusCallback implements OwnerChangeListener {
    public AccountsController owner;

    ConnectionStatusCallback(AccountsController accountsController) {
        this.owner = accountsController;
    }

    @Override
    public final void onOwnersChanged(int i) {
        if (this.owner != null) {
            if (this.owner.started && this.owner.resumed && (i & 1) == 1) {
                AccountsController accountsController = this.owner;
                OwnerQuery query = new OwnerQuery();
                query.allowCache = accountsController.allowCache;
                query.mode = 1;
                OwnerApis.ownerLoader.loadOwners(accountsController.client, query).setResultCallback(new OwnersResultCallback(accountsController));
            }
        }
    }
}
