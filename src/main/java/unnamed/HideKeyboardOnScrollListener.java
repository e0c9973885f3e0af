/*
 * Hides the soft keyboard as soon as a list starts scrolling, by asking the input method manager
 * to hide input for the list's window whenever the scroll state leaves idle.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;

/** Listens for scroll to hide the keyboard. */
final class HideKeyboardOnScrollListener implements AbsListView.OnScrollListener {
  public final Context context;

  HideKeyboardOnScrollListener(Context context) {
    this.context = context;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int state) {
    // Both touch scrolling and flinging count, since any state other than idle qualifies.
    if (state != SCROLL_STATE_IDLE) {
      InputMethodManager imm =
          (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  @Override
  public void onScroll(AbsListView view, int first, int visible, int total) {
    // Nothing to do.
  }
}
