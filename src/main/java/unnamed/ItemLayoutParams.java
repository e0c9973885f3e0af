/*
 * Margin layout params for list items, offering the usual three constructors.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public ItemLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public ItemLayoutParams(ViewGroup.LayoutParams orig) {
        super(orig);
    }

    public ItemLayoutParams(int width, int height) {
        // Both dimensions are set to -2, the platform's WRAP_CONTENT, whatever width and height
        // are passed.
        super(-2, -2);
    }
}
