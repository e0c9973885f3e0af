/*
 * On a finished save, hides the progress view, sets the result to -1, which is Activity.RESULT_OK,
 * and closes the activity; the result object is ignored.
 */
package unnamed;

import com.google.android.apps.travel.onthego.activities.SaveTipActivity;

public final class SaveTipSaveConsumer implements Consumer {
   public final SaveTipActivity activity;

   public SaveTipSaveConsumer(SaveTipActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object result) {
      SaveTipActivity activity = this.activity;
      activity.progressView.setVisibility(8);
      activity.setResult(-1);
      activity.finish();
   }
}
