/*
 * Holds drawable resource ids as static ints. Two are assigned in a static block and two are
 * copied from R.drawable. It also offers a lookup from id to Drawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/** Drawable resource ids. */
public final class DrawableResources {
    public static final int placeholderDrawable;

    public static final int fallbackDrawable;

    static {
        placeholderDrawable = 2130837615;
        fallbackDrawable = 2130838100;
    }

    public static final int close_icon = R.drawable.close_icon;
    public static final int DIALOG_BACKGROUND = R.drawable.DIALOG_BACKGROUND;

    /**
     * Delegates to ContextCompat.getDrawable, which chooses the platform call that suits the
     * running API level.
     */
    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
