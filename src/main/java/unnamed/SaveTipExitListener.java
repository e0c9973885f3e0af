/*
 * Dialog button handler that leaves the tip screen without saving; the dialog and the button that
 * was pressed are not checked.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.travel.onthego.activities.SaveTipActivity;

public final class SaveTipExitListener implements DialogInterface.OnClickListener {
   public final SaveTipActivity activity;

   public SaveTipExitListener(SaveTipActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.activity.exitWithoutSaving();
   }
}
