/*
 * Runnable that moves focus to the note field and, only if the field actually takes focus, opens
 * the soft keyboard for it.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;

import com.google.android.apps.travel.onthego.activities.ReservationEditNoteActivity;

public final class NoteFocusRunnable implements Runnable {
   public final ReservationEditNoteActivity activity;

   public NoteFocusRunnable(ReservationEditNoteActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      ReservationEditNoteActivity activity = this.activity;
      if(activity.noteEdit.requestFocus()) {
         InputMethodManager imm = (InputMethodManager)activity.getSystemService("input_method");
         // Flag 1 is InputMethodManager.SHOW_IMPLICIT, a request the system may decline.
         imm.showSoftInput(activity.noteEdit, 1);
      }

   }
}
