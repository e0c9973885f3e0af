/*
 * Reports a failed share: passes a fixed message to Logger.d, increments the
 * share_reservations_failed counter, and shows an alert whose OK button runs the shared no-op
 * listener, leaving the alert's own button handling to close it.
 */
package unnamed;

import android.app.AlertDialog;

import com.google.android.apps.travel.onthego.activities.ShareReservationsActivity;

public final class ShareFailureRunnable implements Runnable {

  public final ShareReservationsActivity activity;

  public ShareFailureRunnable(ShareReservationsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    ShareReservationsActivity activity = this.activity;
    Logger.d("Sharing trip failed with exception.");
    activity.analytics.incrementCounter("share_reservations_failed");
    new AlertDialog.Builder(activity)
        .setMessage(Strings.share_failed_message)
        .setPositiveButton(Strings.ok, NoOpDialogClickListener.INSTANCE)
        .show();
  }
}
