/*
 * Forwards each text change to the tip activity's character counter update, without reading the
 * edited text.
 */
package unnamed;

import android.text.Editable;

import com.google.android.apps.travel.onthego.activities.SaveTipActivity;

public final class SaveTipTextChangeListener implements TextChangeListener {
   public final SaveTipActivity activity;

   public SaveTipTextChangeListener(SaveTipActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onEditableChanged(Editable s) {
      this.activity.updateCharCounter();
   }
}
