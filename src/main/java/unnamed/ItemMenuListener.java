/*
 * Handles the entries of an itinerary item's popup menu. Delete runs a delete task for the
 * controller's key and the plan's id, and ItemSelectedCallback passes the result to the
 * controller's item listener. Edit note opens a dialog prefilled with the current note: its save
 * button starts a save task through NoteSaveListener, and cancel hides the keyboard. Any other
 * item is left unhandled by returning false.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.PopupMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

final class ItemMenuListener implements PopupMenu.OnMenuItemClickListener {
  public final ItineraryCardController controller;
  public final DayPlan place;
  public final StopId stopId;

  ItemMenuListener(ItineraryCardController controller, DayPlan place, StopId stopId) {
    this.controller = controller;
    this.place = place;
    this.stopId = stopId;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    ItineraryCardController controller = this.controller;
    DayPlan place = this.place;

    StopId stopId = this.stopId;
    DeleteParams deleteParams;
    if (item.getItemId() == ViewIds.menuDelete) {
      // Each delete gets a new task instance from the provider, and the callback must be attached
      // before execution starts.
      LifecycleAsyncTask deleteTask = controller.menuLoader.get();
      ItemSelectedCallback callback = new ItemSelectedCallback(controller);
      deleteTask.callback = callback;
      deleteParams = new DeleteParams(controller.key, place.id);
      deleteTask.execute(new DeleteParams[] { deleteParams });
      return true;
    } else if (item.getItemId() == ViewIds.menuEditNote) {
      // Setup a dialog to collect the note.
      AlertDialog.Builder dialog = new AlertDialog.Builder(controller.context, Styles.dialogTheme);
      LayoutInflater inflater = LayoutInflater.from(controller.context);
      // Inflated without a parent, because the dialog places the view in its own container.
      View content = inflater.inflate(Layouts.noteDialog, null);
      EditText editText = (EditText) content.findViewById(ViewIds.noteText);
      editText.setText(place.note);

      // Set the view and show it.
      InputMethodManager inputMethodManager =
          (InputMethodManager) controller.context.getSystemService(Context.INPUT_METHOD_SERVICE);
      AlertDialog alert = dialog.setView(content)
          .setNegativeButton(android.R.string.cancel, new HideKeyboardListener(inputMethodManager, editText))
          .setCancelable(true)
          .setPositiveButton(Strings.saveNote,
              new NoteSaveListener(controller, inputMethodManager, editText, stopId, place))
          .show();

      // Open the keyboard up whenever possible.
      editText.requestFocus();
      // Called after show(), which creates the dialog's window, so that the keyboard stays visible
      // whenever the note field has focus.
      alert.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

      // Save should be disabled if the note is empty.
      Button button = alert.getButton(DialogInterface.BUTTON_POSITIVE);
      // The positive button exists only after show(), so its starting state is set here. The
      // watcher then updates it after each edit; for example, clearing the note disables Save, and
      // typing one character enables it again.
      button.setEnabled(editText.getText().toString().length() > 0);
      editText.addTextChangedListener(new EditableTextWatcher(
          editable -> ItineraryCardController.setEnabledIfNotEmpty(button, editable)
      ));
      return true;
    } else {
      return false;
    }
  }
}
