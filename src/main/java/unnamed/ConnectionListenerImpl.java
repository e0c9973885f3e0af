package unnamed;

import com.google.common.util.concurrent.SettableFuture;

/**
 * Listener which fails the future when a connection attempt fails.
 */
final class ConnectionListenerImpl implements ConnectionListener {

  public final SettableFuture future;

  ConnectionListenerImpl(SettableFuture future) {
    this.future = future;
  }

  @Override
  public final void onResult(ConnectionOutcome result) {
    // Any outcome reported here fails the future.
    this.future.setException(new ConnectionOutcomeException(result));
  }
}
