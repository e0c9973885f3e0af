/*
 * Forwards cancellation to a pending call. When it runs after the future completes, it cancels the
 * pending call only if the future ended by cancellation, and leaves successful or failed futures
 * untouched.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.AbstractFuture;

/** Cancels the pending call when the future has been cancelled */
final class CancelRunnable implements Runnable {

  public final SettableFuture future;
  public final PendingCall pending;

  CancelRunnable(SettableFuture future, PendingCall pending) {
    this.future = future;
    this.pending = pending;
  }

  @Override
  public final void run() {
    AbstractFuture future = this.future;
    PendingCall pending = this.pending;

    if (future.isCancelled()) {
      pending.cancel();
    }
  }
}
