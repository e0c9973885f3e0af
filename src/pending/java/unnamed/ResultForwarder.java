package unnamed;

final class ResultForwarder implements ResultListener {
    public final AccountsController owner;

    ResultForwarder(AccountsController accountsController) {
        this.owner = accountsController;
    }

    /**
     * Connection failures are dropped when the controller has no result listener.
     */
    @Override
    public final void onConnectionFailed(ConnectionFailure connectionFailure) {
        if (this.owner.resultListener != null) {
            this.owner.resultListener.onConnectionFailed(connectionFailure);
        }
    }
}
