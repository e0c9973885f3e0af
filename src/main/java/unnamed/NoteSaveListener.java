/*
 * Handles the note dialog's buttons. Every button hides the keyboard; the positive button also
 * starts a save task with the controller's key, the stop id, the plan and the typed text.
 * NoteSavedCallback then passes the task's result to the controller's note listener.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

final class NoteSaveListener implements DialogInterface.OnClickListener {
  public final ItineraryCardController controller;
  public final InputMethodManager inputMethodManager;
  public final EditText editText;
  public final StopId stopId;
  public final DayPlan place;

  NoteSaveListener(ItineraryCardController controller, InputMethodManager inputMethodManager,
      EditText editText, StopId stopId, DayPlan place) {
    this.controller = controller;
    this.inputMethodManager = inputMethodManager;
    this.editText = editText;
    this.stopId = stopId;
    this.place = place;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    ItineraryCardController controller = this.controller;
    InputMethodManager inputMethodManager = this.inputMethodManager;
    EditText editText = this.editText;
    StopId stopId = this.stopId;
    DayPlan place = this.place;

    // Hiding comes first, so the keyboard also closes when nothing is saved.
    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    if (i == DialogInterface.BUTTON_POSITIVE) {
      LifecycleAsyncTask noteTask = controller.noteLoader.get();
      NoteSavedCallback callback = new NoteSavedCallback(controller, editText);
      noteTask.callback = callback;

      SaveParams saveParams =
          new SaveParams(controller.key, stopId, place, editText.getText().toString());
      noteTask.execute(new SaveParams[] { saveParams });
    }
  }
}
