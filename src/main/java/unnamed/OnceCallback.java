/*
 * Wraps a listener so only the first complete call reaches it. compareAndSet lets exactly one of
 * several concurrent callers win, and later results are dropped.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Enforce at-most-once completion for a wrapped {@link ResultListener}.
 */
final class OnceCallback {
  /**
   * Shared wrapper around the no-op listener, used when no completion notice is wanted.
   */
  public static final OnceCallback NOOP =
      new OnceCallback(ResultListener.NO_OP);

  public final ResultListener delegate;
  public final AtomicBoolean called = new AtomicBoolean(false);

  public final void complete(ResultEvent event) {
    if (this.called.compareAndSet(false, true)) {
      this.delegate.onResult(event);
    }
  }

  public OnceCallback(ResultListener delegate) {
    this.delegate = delegate;
  }
}
