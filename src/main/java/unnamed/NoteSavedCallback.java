/*
 * Reports a finished note save to the controller's note listener. It passes the returned id, which
 * must be a non-null Integer, and the edit field's text at that moment.
 */
package unnamed;

import android.widget.EditText;

final class NoteSavedCallback implements ResultCallback {
  public final ItineraryCardController controller;
  public final EditText editText;

  NoteSavedCallback(ItineraryCardController controller, EditText editText) {
    this.controller = controller;
    this.editText = editText;
  }

  @Override
  public final void onResult(Object id) {
    ItineraryCardController controller = this.controller;
    EditText editText = this.editText;
    controller.noteListener.onNoteChanged((Integer) id, editText.getText().toString());
  }
}
