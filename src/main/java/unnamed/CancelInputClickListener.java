/*
 * Handles the cancel button of the new-list dialog. It hides the soft keyboard that was opened for
 * the name field, then cancels the sheet's own dialog, so the sheet closes along with the name
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

final class CancelInputClickListener implements DialogInterface.OnClickListener
{
  public final EditText editText;
  public final InputMethodManager inputMethodManager;
  public final StarredPlaceSheet sheet;

  @Override
  public final void onClick(DialogInterface d, int which)
  {
    // The keyboard is hidden through the window token of the name field, since that field had
    // focus.
    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    sheet.dialog.cancel();
  }

  CancelInputClickListener(StarredPlaceSheet sheet, InputMethodManager inputMethodManager, EditText editText)
  {
    super();
    this.sheet = sheet;
    this.inputMethodManager = inputMethodManager;
    this.editText = editText;
  }
}
