/*
 * Opens a dialog for naming a new list when the sheet's add button is clicked. The dialog's cancel
 * and create buttons get listeners that share one input method manager and one text field, so
 * either button can hide the keyboard before it acts on the sheet. The create button starts
 * disabled, and an EmptyTextEnabler, wrapped in an EditableTextWatcher, enables it whenever the
 * field holds at least one character.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

final class AddPlaceButtonListener implements View.OnClickListener
{
  /**
   * The sheet whose context, root view and dialog the click reads; show() on the sheet sets those
   * fields and creates this listener.
   */
  public final StarredPlaceSheet sheet;

  @Override
  public final void onClick(View v)
  {
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(sheet.context, PlaceDialogThemeIds.DIALOG_THEME);
    View customView = LayoutInflater.from(sheet.context).inflate(PlaceLayoutIds.NEW_PLACE_DIALOG_LAYOUT, null);
    EditText editText = (EditText) customView.findViewById(PlaceSheetViewIds.LIST_NAME_INPUT);
    InputMethodManager inputMethodManager = (InputMethodManager) sheet.context.getSystemService("input_method");

    AlertDialog createNewPlaceDialog = dialogBuilder.setView(customView)
                               .setNegativeButton(android.R.string.cancel, new CancelInputClickListener(sheet, inputMethodManager, editText))
                               .setCancelable(true)
                               .setPositiveButton(PlaceSheetStrings.CREATE_LIST_BUTTON, new SaveNewPlaceClickListener(sheet, inputMethodManager, editText))
                               .show();

    // Focus moves to the field before the keyboard is toggled, so typed text goes into it.
    editText.requestFocus();
    inputMethodManager.toggleSoftInputFromWindow(sheet.rootView.getApplicationWindowToken(), 2, 0);

    // The positive button stays disabled until a name is typed.
    View button = createNewPlaceDialog.getButton(-1);
    // This must come after show(), because AlertDialog.getButton returns a button only once the
    // dialog has been shown.
    button.setEnabled(false);
    editText.addTextChangedListener(new EditableTextWatcher(new EmptyTextEnabler(button)));
  }

  AddPlaceButtonListener(StarredPlaceSheet sheet)
  {
    super();
    this.sheet = sheet;
  }
}
