package unnamed;

/** Adapts a {@link ConnectionListener} to an {@link ApiConnectionFailedListener}. */
final class ListenerAdapter implements ApiConnectionFailedListener {

  public final ClientHelper helper;
  public final ConnectionListener listener;

  ListenerAdapter(ClientHelper helper, ConnectionListener listener) {
    this.helper = helper;
    this.listener = listener;
  }

  @Override
  public final void onConnectionFailed(ApiConnectionResult result) {
    // The outcome comes from the helper's toOutcome.
    listener.onResult(helper.toOutcome(result));
  }
}
