package unnamed;

import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * Utility helper for managing the offsets applied to a view in order to maintain a given relative
 * position. See the specific offset methods below for details.
 */
final class ViewOffsetController {
    public final View view;

    public int offsetTop;
    public int offsetLeft;

    public int layoutTop;
    public int layoutLeft;

    public boolean verticalEnabled = true;
    public boolean horizontalEnabled = true;

    public ViewOffsetController(View view) {
        this.view = view;
    }

    final void applyOffsets() {
        // Now offset us correctly to be in the correct position
        ViewCompat.offsetTopAndBottom(view, offsetTop - (view.getTop() - layoutTop));
        ViewCompat.offsetLeftAndRight(view, offsetLeft - (view.getLeft() - layoutLeft));
    }

    /**
     * Set the offset from the top. This is the value determined from the top at layout time.
     * @param offset The new offset in px.
     * @return true if the offset has changed
     */
    public final boolean setOffsetTop(int offset) {
        if (verticalEnabled && offsetTop != offset) {
            offsetTop = offset;
            applyOffsets();
            return true;
        }
        return false;
    }
}
