package unnamed;

/** Cancels the pending call when the future has been cancelled */
final class CancelRunnable implements Runnable {

  public final SettableResult future;
  public final PendingCall pending;

  CancelRunnable(SettableResult future, PendingCall pending) {
    this.future = future;
    this.pending = pending;
  }

  @Override
  public final void run() {
    BaseFuture future = this.future;
    PendingCall pending = this.pending;

    // Runs on any completion; only a cancelled future cancels the pending call.
    if (future.isCancelled()) {
      pending.cancel();
    }
  }
}
