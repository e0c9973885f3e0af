package unnamed;

import android.support.design.widget.BaseTransientBottomBar;

final class SnackbarLifecycleListener implements SnackbarLifecycleCallback
{
    public final BaseTransientBottomBar snackbar;

    SnackbarLifecycleListener(BaseTransientBottomBar bar) {
        snackbar = bar;
    }

    @Override
    public final void onShown() {
        BaseTransientBottomBar snackbar = this.snackbar;
        if (SnackbarManager.a().c(snackbar.p)) {
            BaseTransientBottomBar.a.post(new SnackbarShowRunnable(this));
        }
    }

    @Override
    public final void onDismissed() {
    }
}
