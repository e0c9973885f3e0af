package unnamed;

/** Marks one query's work as cancelled; the matcher and result builders check it as they go. */
public final class CancellationToken {
  private volatile boolean cancelled;

  public final void cancel() {
    cancelled = true;
  }

  public final boolean isCancelled() {
    return cancelled;
  }
}
