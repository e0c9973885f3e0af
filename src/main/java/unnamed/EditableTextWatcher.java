/*
 * Adapts TextWatcher to TextChangeListener. Only afterTextChanged is forwarded, with the live
 * Editable. The before-change and on-change callbacks do nothing, so the listener sees each edit
 * once it has been applied.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Converts TextWatcher adapter -> event listener
 */
public final class EditableTextWatcher implements TextWatcher {
  public final TextChangeListener listener;

  public EditableTextWatcher(TextChangeListener listener) {
    this.listener = listener;
  }

  @Override
  public final void afterTextChanged(Editable s) {
    listener.onEditableChanged(s);
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }
}
