/*
 * Callback bound to one BaseTransientBottomBar that reacts when the bar is shown.
 */
package unnamed;

import android.support.design.widget.BaseTransientBottomBar;

final class SnackbarLifecycleListener extends BaseTransientBottomBar.BaseCallback
{
    public final BaseTransientBottomBar snackbar;

    SnackbarLifecycleListener(BaseTransientBottomBar bar) {
        snackbar = bar;
    }

    @Override
    public final void onShown(Object transientBottomBar) {
        BaseTransientBottomBar snackbar = this.snackbar;
        // The post happens only when c, called on what SnackbarManager.a() returns with the bar's
        // p, yields true; the runnable receives this listener, not the bar.
        if (SnackbarManager.a().c(snackbar.p)) {
            BaseTransientBottomBar.a.post(new SnackbarShowRunnable(this));
        }
    }

    @Override
    public final void onDismissed(Object transientBottomBar, int event) {

    }
}
