/*
 * Dialog button handler that hides the soft keyboard for the note text field; ItemMenuListener
 * uses it for the note dialog's cancel button.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

final class HideKeyboardListener implements DialogInterface.OnClickListener {
  public final InputMethodManager inputMethodManager;
  public final EditText editText;

  HideKeyboardListener(InputMethodManager inputMethodManager, EditText editText) {
    this.inputMethodManager = inputMethodManager;
    this.editText = editText;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    // The button index is ignored, and the keyboard is hidden using the field's window token.
    ItineraryCardController.hideKeyboard(inputMethodManager, editText);
  }
}
