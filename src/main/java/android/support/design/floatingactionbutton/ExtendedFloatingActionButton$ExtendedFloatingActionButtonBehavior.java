/*
 * Places an extended floating action button inside a coordinator layout. It keeps the button clear
 * of views that inset the bottom edge, and it reacts to an app bar or to a sibling that uses a
 * BottomSheetBehavior. After the normal layout it also pushes the button outward by its padding q
 * on any edge it touches. The flags c and d choose which pair of static button calls runs when a
 * bottom-sheet dependency moves; with both flags false, no dependency is acted on. onLayoutChild
 * and onDependentViewChanged share the same per-dependency checks, and the Rect a is created
 * lazily and then reused by every app bar check.
 */
package android.support.design.floatingactionbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.DescendantOffsetUtils;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import unnamed.FabChangeCallback;
import unnamed.Styleables;

public class ExtendedFloatingActionButton$ExtendedFloatingActionButtonBehavior extends CoordinatorLayout.Behavior {
    /**
     * Scratch rectangle that receives the app bar's bounds in layout coordinates; null until the
     * first app bar check passes its gate.
     */
    public Rect a;
    public FabChangeCallback b;
    /**
     * Defaults to false. It takes effect only when d is false, because both handlers test d first.
     */
    public boolean c;
    /**
     * Checked before c in both handlers, so it wins when both are true; defaults to true, so a
     * behavior built without attributes acts on anchored dependencies.
     */
    public boolean d;

    /**
     * Code-built form, with the same defaults the attribute constructor falls back to.
     */
    public ExtendedFloatingActionButton$ExtendedFloatingActionButtonBehavior() {
        super();
        this.c = false;
        this.d = true;
    }

    public ExtendedFloatingActionButton$ExtendedFloatingActionButtonBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.extendedFabBehavior);
        this.c = array.getBoolean(Styleables.extendedFabBehaviorOptIn, false);
        this.d = array.getBoolean(Styleables.extendedFabBehaviorOptOut, true);
        // Both flags are read before the TypedArray is recycled, since no values can be read from
        // it afterwards.
        array.recycle();
    }

    /**
     * Sets dodgeInsetEdges only while it is still 0 (unset), so an edge already chosen in XML or
     * code is kept.
     */
    @Override
    public final void onAttachedToLayoutParams(CoordinatorLayout.LayoutParams layoutParams) {
        // 80 is Gravity.BOTTOM
        if (layoutParams.dodgeInsetEdges == 0) {
            layoutParams.dodgeInsetEdges = 80;
        }
    }

    /**
     * True only for coordinator layout params whose behavior is a BottomSheetBehavior; any other
     * params type gives false.
     */
    private static boolean a(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
            return ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior() instanceof BottomSheetBehavior;
        }
        return false;
    }

    /**
     * Gate shared by both dependency handlers. It is false when both flags are off or when the
     * button's anchor id differs from the dependency's id; otherwise the result depends on
     * ExtendedFloatingActionButton.f() returning 0.
     */
    private final boolean a(View dependency, ExtendedFloatingActionButton button) {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) button.getLayoutParams();
        if (!this.c && !this.d) {
            return false;
        }
        if (layoutParams.getAnchorId() != dependency.getId()) {
            return false;
        }
        return ExtendedFloatingActionButton.f() == 0;
    }

    /**
     * App bar case: if the gate fails it returns false without touching a; otherwise it fills a
     * with the app bar's rect.
     */
    private final boolean a(CoordinatorLayout layout, AppBarLayout appBarLayout, ExtendedFloatingActionButton button) {
        if (!a(appBarLayout, button)) {
            return false;
        }
        if (this.a == null) {
            this.a = new Rect();
        }
        Rect rect = this.a;
        // getDescendantRect maps the app bar's bounds into the coordinator's coordinate space, so
        // rect.bottom is measured from the same origin as the button's position.
        DescendantOffsetUtils.getDescendantRect(layout, appBarLayout, rect);
        int bottom = rect.bottom;
        throw new NoSuchMethodError();
    }

    /**
     * Bottom-sheet case: returns false when the gate fails, otherwise true. The branch depends on
     * whether the sheet top is above half the button height plus its top margin. Example: height
     * 56 and topMargin 16 give 44, so a top of 30 takes the first branch and 100 the second.
     */
    private final boolean b(View dependency, ExtendedFloatingActionButton button) {
        if (!a(dependency, button)) {
            return false;
        }
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) button.getLayoutParams();
        if (dependency.getTop() < button.getHeight() / 2 + layoutParams.topMargin) {
            a(button);
        } else {
            b(button);
        }
        return true;
    }

    /**
     * Branch for a sheet top above the threshold: under d it calls j and returns without
     * consulting c, otherwise under c it calls g; with neither flag set it does nothing.
     */
    private final void a(ExtendedFloatingActionButton button) {
        if (this.d) {
            ExtendedFloatingActionButton.j();
            return;
        }
        if (this.c) {
            FabChangeCallback callback = this.b;
            ExtendedFloatingActionButton.g();
        }
    }

    /**
     * Counterpart for a sheet top at or below the threshold: i under d, otherwise h under c.
     */
    private final void b(ExtendedFloatingActionButton button) {
        if (this.d) {
            ExtendedFloatingActionButton.i();
            return;
        }
        if (this.c) {
            FabChangeCallback callback = this.b;
            ExtendedFloatingActionButton.h();
        }
    }

    /**
     * Shrinks the button frame inward by q on each side, so the padded area does not count when
     * dodging. Example: left 100 and right 256 with q.left and q.right of 8 give 108 to 248. q
     * must be non-null here.
     */
    @Override
    public final boolean getInsetDodgeRect(CoordinatorLayout layout, View view, Rect rect) {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) view;
        Rect shadowPadding = button.q;
        rect.set(button.getLeft() + shadowPadding.left, button.getTop() + shadowPadding.top,
                button.getRight() - shadowPadding.right, button.getBottom() - shadowPadding.bottom);
        return true;
    }

    /**
     * Walks the dependencies in the order the coordinator returns them and stops at the first one
     * a handler acts on. For views that are not app bars, the bottom-sheet test runs first. The
     * button is then laid out normally before any padding offset is applied.
     */
    @Override
    public final boolean onLayoutChild(CoordinatorLayout layout, View view, int layoutDirection) {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) view;
        List dependencies = layout.getDependencies(button);
        int size = dependencies.size();
        int verticalOffset = 0;
        for (int index = 0; index < size; index++) {
            View dependency = (View) dependencies.get(index);
            if (dependency instanceof AppBarLayout
                    ? a(layout, (AppBarLayout) dependency, button)
                    : a(dependency) && b(dependency, button)) {
                break;
            }
        }
        layout.onLayoutChild(button, layoutDirection);
        Rect shadowPadding = button.q;
        // centerX and centerY are halves of left+right and top+bottom, so each axis needs a
        // padding total of at least 2. Example: left 0 and right 1 give centerX 0, which skips the
        // offsets.
        if (shadowPadding != null && shadowPadding.centerX() > 0 && shadowPadding.centerY() > 0) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) button.getLayoutParams();
            int horizontalOffset;
            // The right edge is tested first, so a button touching both side margins moves right
            // by q.right.
            if (button.getRight() >= layout.getWidth() - layoutParams.rightMargin) {
                horizontalOffset = shadowPadding.right;
            } else if (button.getLeft() <= layoutParams.leftMargin) {
                horizontalOffset = -shadowPadding.left;
            } else {
                horizontalOffset = 0;
            }
            // Example: layout height 800 with bottomMargin 16 and a button bottom of 784 moves the
            // button down by q.bottom; if the bottom edge is not touched, touching the top margin
            // moves it up by q.top.
            if (button.getBottom() >= layout.getHeight() - layoutParams.bottomMargin) {
                verticalOffset = shadowPadding.bottom;
            } else if (button.getTop() <= layoutParams.topMargin) {
                verticalOffset = -shadowPadding.top;
            }
            // These offsets follow layout.onLayoutChild, which has just placed the button, so they
            // are applied fresh on each pass.
            if (verticalOffset != 0) {
                ViewCompat.offsetTopAndBottom(button, verticalOffset);
            }
            if (horizontalOffset != 0) {
                ViewCompat.offsetLeftAndRight(button, horizontalOffset);
            }
        }
        return true;
    }

    /**
     * Re-runs only the matching handler for an app bar or bottom-sheet dependency and ignores
     * other views. It returns false, reporting that the button's own position was not changed
     * here.
     */
    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout layout, View view, View dependency) {

        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) view;
        if (dependency instanceof AppBarLayout) {
            a(layout, (AppBarLayout) dependency, button);
        } else if (a(dependency)) {
            b(dependency, button);
        }
        return false;
    }
}
