/*
 * Reports edits to an EditText once they are committed, by focus loss or the Done key, and only
 * when the text differs from what was recorded when the field gained focus.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

public final class EditTextChangeListener implements View.OnFocusChangeListener,
    TextView.OnEditorActionListener {

  public String lastText;
  public TextChangeCallback callback;

  @Override
  public final void onFocusChange(View view, boolean focused) {
    EditText editText = (EditText) view;
    if (focused) {
      lastText = editText.getText().toString();
    } else {
      notifyChanged(editText);
      // Cleared after notifying, so the next focus gain records a fresh baseline.
      this.lastText = null;
    }
  }

  @Override
  public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId != EditorInfo.IME_ACTION_DONE) {
      // Other editor actions return false so the default handling still runs.
      return false;
    }
    notifyChanged((EditText) v);
    return true;
  }

  private void notifyChanged(EditText editText) {
    // With no callback set, nothing happens and lastText keeps its old value; typing "abc" to
    // "abd" then pressing Done fires once, and a later focus loss with "abd" does not fire again.
    if (!editText.getText().toString().equals(lastText) && callback != null) {
      lastText = editText.getText().toString();
      callback.onTextChanged();
    }
  }
}
