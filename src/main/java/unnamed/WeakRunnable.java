package unnamed;

import java.lang.ref.WeakReference;

/**
 * Like WeakResultCallback, but a Runnable that runs only while its weakly referenced target is alive.
 */
public abstract class WeakRunnable implements Runnable {

    public WeakReference mTargetRef;

    public final WeakRunnable setTarget(Object target) {
        mTargetRef = new WeakReference<>(target);
        return this;
    }

    @Override
    public final void run() {
        // Does nothing if setTarget was never called or the target has been collected.
        WeakReference tryCast = mTargetRef;
        Object target = tryCast != null ? tryCast.get() : null;
        if (target != null) {
            onTargetReady(target);
        }
    }

    public abstract void onTargetReady(Object target);
}
