package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

/** Utility class for dealing with an {@link GoogleApiClient} connection. */
public final class ClientConnectUtil {

  private ClientConnectUtil() {}

  /** Starts connecting the connector; the returned future completes when the connection is done. */
  public static PendingFuture connect(ClientConnector connector) {
    TraceSpan span = Tracing.startSpan("Connecting GoogleApiClient");
    SettableFuture future;

    try {
      future = SettableFuture.create();
      // Callbacks are added before connect, so an immediate result is not missed.
      connector.addConnectionCallbacks(new FutureConnectionCallbacks(future));
      connector.addConnectionListener(new ConnectionListenerImpl(future));

      connector.connect();
      // Attach the span to the future so the trace ends when the future completes.
      if (span.closed) {
        throw new IllegalStateException("Span was already closed. Did you attach it to a future after calling Tracer.endSpan()?");
      }
      // A span can be attached to only one future.
      if (span.attached) {
        throw new IllegalStateException("Signal is already attached to future");
      }
      span.attached = true;
      // The span is added as a listener and runs once the future completes.
      future.addListener(span, MoreExecutors.directExecutor());
    } finally {
      // Ends the span even if connect or attaching throws.
      Tracing.endSpan(span);
    }
    return future;
  }

  /** Release the object if it is releasable */
  static void release(Object object) {
    // Objects that are not releasable are ignored, null included.
    if (object instanceof ReleasableResult) {
      ((ReleasableResult) object).release();
    }
  }

  /**
   *      Wraps the result in a future and disconnects the client, either
   *      right away or once the closer runs.
   */
  static final ChainedFuture connectResult(
      final boolean needsAttached,
      final ClientConnector connector,
      final ResourceCloser executor,
      final ApiResult result) {
    // Disconnects at once only when nothing is attached and the result holds no resources.
    if (!needsAttached && !(result instanceof ReleasableResult)) {
      // Disconnect failures are ignored; the result is returned either way.
      try {
        connector.disconnect();
      } catch (Throwable throwable) {
        return ChainedFuture.from(Futures.immediateFuture(result));
      }
    } else {

      // Otherwise the disconnect waits until the closer runs.
      executor
          .eventuallyClose(
              connector::disconnect,
              MoreExecutors.directExecutor());
    }

    return ChainedFuture.from(Futures.immediateFuture(result));
  }

}
