/*
 * Helpers for growing a view's padding and swapping which of two views shows.
 */
package unnamed;

import android.view.View;

public final class ViewPaddingUtils {
    public static void adjustPadding(View v, int dl, int dt, int dr, int db) {
        // Adds dt to the top padding and db to the bottom; the left and right padding keep their
        // current values.
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop() + dt, v.getPaddingRight(), v.getPaddingBottom() + db);
    }

    public static void swapViews(View hidden, View shown) {
        // shown is made visible first because a hidden view can't take focus; hidden is removed
        // from layout only after focus has moved.
        shown.setVisibility(View.VISIBLE);
        if(hidden.hasFocus()) {
            shown.requestFocus();
        }

        hidden.setVisibility(View.GONE);
    }
}
