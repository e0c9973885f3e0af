/*
 * Forwards each text change in the note editor to the activity's character count update; the
 * edited text itself is not read.
 */
package unnamed;

import android.text.Editable;

import com.google.android.apps.travel.onthego.activities.ReservationEditNoteActivity;

public final class NoteTextChangeListener implements TextChangeListener {
   public final ReservationEditNoteActivity activity;

   public NoteTextChangeListener(ReservationEditNoteActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onEditableChanged(Editable s) {
      this.activity.updateCharCount();
   }
}
