/*
 * Reads layout values once, from the current theme and the display, into final fields.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class LayoutMetrics {
    public final boolean isTablet;
    public final int columnCount;
    public final int gutter;
    public final float density;

    public LayoutMetrics(Context context) {
        TypedValue typedValue = ThemeAttributes.resolve(context, ThemeAttrs.attrThird);
        boolean flag = false;
        // isTablet is true only for a resolved boolean attribute with nonzero data; a missing
        // attribute or any other type leaves it false.
        if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_BOOLEAN && typedValue.data != 0) {
            flag = true;
        }

        this.isTablet = flag;
        this.columnCount = ColorUtils.resolveThemeColor(context, ThemeAttrs.attrSecond, 0);
        this.gutter = ColorUtils.resolveThemeColor(context, ThemeAttrs.attrFirst, 0);
        // density is the display's scale factor; for example 2.0 means 2 pixels per dp.
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
