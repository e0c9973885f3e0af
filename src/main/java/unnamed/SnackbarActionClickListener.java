/*
 * Handles a snackbar action tap: dismisses the presenter's current snackbar first, then runs the
 * supplied callback.
 */
package unnamed;

import android.view.View;

final class SnackbarActionClickListener implements View.OnClickListener {

    public final SnackbarHelper presenter;
    public final ActionCallback callback;

    SnackbarActionClickListener(SnackbarHelper presenter, ActionCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        presenter.snackbar.dismiss();
        callback.onAction();
    }

}
