package unnamed;

import java.lang.ref.WeakReference;

/**
 * Result callback that passes results on only while its weakly referenced target is still alive.
 */
public abstract class WeakResultCallback implements Consumer {

  public WeakReference mActivityRef;

  public final WeakResultCallback setReference(Object activity) {
    mActivityRef = new WeakReference<>(activity);
    return this;
  }

  @Override
  public final void accept(Object value) {
    onResult(value);
  }

  @Override
  public final void onResult(Object value) {
    // Results are dropped if setReference was never called or the target has been collected.
    WeakReference tryCast = mActivityRef;
    Object target = tryCast != null ? tryCast.get() : null;
    if (target != null) {
      onResultReceived(target, value);
    }
  }

  /**
   * Called only with a non-null target.
   */
  public abstract void onResultReceived(Object target, Object result);
}
