package unnamed;

final class TaskCompleter implements ConnectionCallbacks2 {

    public final Completer completer;

    TaskCompleter(Completer completer) {
        this.completer = completer;
    }

    /**
     * Completes with a null result on connect; suspension never completes it.
     */
    @Override
    public final void onConnected() {
        completer.setResult((Object) null);
    }

    @Override
    public final void onConnectionSuspended() {
    }
}
