/*
 * Hides the soft keyboard of the adapter's activity whenever the suggestion list's scroll state
 * changes, including the return to idle. Plain scroll position updates are ignored.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;

/**
 * Listens when the suggestion list scrolls, and hides the keyboard when it does
 */
final class KeyboardHidingScrollListener implements AbsListView.OnScrollListener {
    public final SuggestionAdapter adapter;

    KeyboardHidingScrollListener(SuggestionAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Uses the list's window token, so the keyboard is hidden for whichever window hosts the list.
     */
    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        ((InputMethodManager) adapter.activity.getSystemService("input_method")).
                hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                               int totalItemCount) {
    }
}
