package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

/**
 *      Issues a call for a connector and exposes its result as a chained
 *      future.
 */
public final class ConnectAsyncFunction implements ClosingStep {
  
  public final CallFactory pending;
  public final ClientConnector connector;

  public ConnectAsyncFunction(CallFactory
      pending, ClientConnector connector) {
    this.pending = pending;
    this.connector = connector;
  }

  @Override
  public final ChainedFuture call(ResourceCloser context, Object object) {
    // ignore the object

    PendingCall result = (PendingCall) pending.create(connector);
    SettableFuture future = SettableFuture.create();
    // The callback sets the future to the result, or fails it on an unsuccessful status.
    result.setResultCallback(new ResultCallbackImpl(future));

    // ResultChainFn leaves the value unchanged and registers its release with the closer.
    ChainedFuture chained = ChainedFuture.from(future).transform(
        ResultChainFn.INSTANCE, MoreExecutors.directExecutor());

    // if the future is cancelled, cancel any pending work
    chained.statusFuture().addListener(new CancelRunnable(future, result),
        MoreExecutors.directExecutor());
    return chained;
  }
}
