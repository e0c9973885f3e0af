/*
 * Logs a failed tip save, hides the progress view (8 is View.GONE) and shows a save-failed
 * snackbar, leaving the screen open.
 */
package unnamed;

import com.google.android.apps.travel.onthego.activities.SaveTipActivity;

public final class SaveTipFailureRunnable implements Runnable {
   public final SaveTipActivity activity;

   public SaveTipFailureRunnable(SaveTipActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      SaveTipActivity activity = this.activity;
      Logger.d("Saving tip failed.");
      activity.progressView.setVisibility(8);
      activity.showSnackbar(Strings.saveFailed);
   }
}
