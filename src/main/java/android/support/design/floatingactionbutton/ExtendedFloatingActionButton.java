package android.support.design.floatingactionbutton;

import android.graphics.Rect;
import android.support.design.button.MaterialButton;
import android.support.design.widget.CoordinatorLayout;
import android.util.Property;

import unnamed.CornerRadiusProperty;
import unnamed.HeightProperty;
import unnamed.Styles;
import unnamed.WidthProperty;

/**
 * Material button whose coordinator behavior comes from getBehavior(); that behavior reads q both
 * when laying the button out and when reporting its inset rect.

 */
public final class ExtendedFloatingActionButton extends MaterialButton implements CoordinatorLayout.AttachedBehavior {
    public static final int p = Styles.extendedFabStyle;
    /**
     * Named Float properties for width, height and corner radius, so any animator that takes a
     * Property can drive these sizes.
     */
    public static final Property r = new WidthProperty(Float.class, "width");
    public static final Property s = new HeightProperty(Float.class, "height");
    public static final Property t = new CornerRadiusProperty(Float.class, "cornerRadius");
    /**
     * Padding around the drawn content. The layout pass skips the shadow offset when this is null,
     * but getInsetDodgeRect reads it unchecked, so it must be set before insets are asked for.
     */
    public Rect q;

    @Override
    protected final void onAttachedToWindow() {
        throw new NoSuchMethodError();
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        throw new NoSuchMethodError();
    }

    @Override
    public final CoordinatorLayout.Behavior getBehavior() {

        throw new NoSuchMethodError();
    }

    @Override
    public final void setVisibility(int visibility) {
        throw new NoSuchMethodError();
    }

    public static int f() {
        throw new NoSuchMethodError();
    }

    static void g() {
        throw new NoSuchMethodError();
    }

    static void h() {
        throw new NoSuchMethodError();
    }

    public static void i() {
        throw new NoSuchMethodError();
    }

    public static void j() {
        throw new NoSuchMethodError();
    }

    protected ExtendedFloatingActionButton() {
        super(null);
    }
}
