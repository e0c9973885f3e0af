package unnamed;

import android.widget.LinearLayout;

/**
 * A LayoutParams subclass that records an index.
 */
public class IndexedLayoutParams extends LinearLayout.LayoutParams {
    /**
     * Defaults to 0 until a caller sets it.
     */
    public int rowIndex;

    /**
     * Starts at 0 by 0; callers set the real size afterwards.
     */
    protected IndexedLayoutParams() {
        super(0, 0);
    }
}
