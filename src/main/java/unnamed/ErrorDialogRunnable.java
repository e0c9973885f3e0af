/*
 * Set as the delete task's cancelAction; it hides the spinner and shows a delete-failed alert
 * whose OK button has no listener and only dismisses it.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

final class ErrorDialogRunnable implements Runnable {

  public final TripReservationsFragment fragment;

  ErrorDialogRunnable(TripReservationsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    TripReservationsFragment fragment = this.fragment;
    fragment.progressView.setVisibility(View.GONE);  // Hide the progress spinner.
    new AlertDialog.Builder(fragment.getActivity())
        .setMessage(Strings.delete_failed)
        .setPositiveButton(Strings.ok, null)
        .show();
  }

}
