/*
 * Measures and lays out a CoordinatorLayout child against a header that a subclass picks from the
 * child's dependencies. onMeasureChild sizes a match_parent or wrap_content child from the
 * available height plus the header's overlap height. layoutChild places the child under the
 * header's bottom with its gravity, then shifts it up by getVerticalOffset. Subclasses supply
 * findHeader and may change how much of the header counts as overlap and how much of
 * verticalOffset applies. When no header is found, measuring is left to CoordinatorLayout and
 * layout falls back to the base behavior.
 */
package unnamed;

import android.support.v4.math.MathUtils;

import android.support.v4.view.WindowInsetsCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewCompat;
import android.content.Context;
import android.graphics.Rect;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class DependentOffsetBehavior extends ViewOffsetBehavior {
    /**
     * The largest upward shift, in pixels, that layoutChild applies; 0 turns the shift off.
     */
    public int verticalOffset;
    /**
     * Both rects are reused on every layout pass, so no Rect is allocated per call; their contents
     * hold only within layoutChild.
     */
    public final Rect anchorRect = new Rect();
    public final Rect childRect = new Rect();
    /**
     * The gap between the child's gravity-placed top and the header's bottom after the last
     * layout, measured before the shift; 0 when no header was found.
     */
    public int offsetDelta = 0;

    @Override
    public boolean onMeasureChild(CoordinatorLayout cl, View child, int parentWidthMeasureSpec,
                                  int widthUsed, int parentHeightMeasureSpec,
                                  int heightUsed) {
        int childLpHeight = child.getLayoutParams().height;
        // Children with a fixed height are left to CoordinatorLayout's default measuring, through
        // the false returned below.
        if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT ||
                childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {

            View dependency = findHeader(cl.getDependencies(child));
            if (dependency != null) {
                int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                // An unspecified height spec reports size 0, so the layout's current height is
                // used instead.
                if (availableHeight > 0) {
                    // A header drawn under the system bars gives the child the vertical insets too
                    if (ViewCompat.getFitsSystemWindows(dependency)) {
                        // mLastInsets is null until the layout has received insets, and in that
                        // case nothing is added.
                        WindowInsetsCompat parentInsets = cl.mLastInsets;
                        if (parentInsets != null) {
                            availableHeight += parentInsets.getSystemWindowInsetTop()
                                    + parentInsets.getSystemWindowInsetBottom();
                        }
                    }
                } else {
                    availableHeight = cl.getHeight();
                }

                // Example: 1000 available with a 200 tall header and the default overlap of 200
                // gives 1000. A subclass overlap of 50 gives 850, so the child fits the space
                // below the non-overlapping part of the header.
                int height = availableHeight + getOverlapHeight(dependency) -
                        dependency.getMeasuredHeight();
                // match_parent must fill that height exactly, while wrap_content may use up to it.
                int heightMode = childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT ?
                        View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
                cl.onMeasureChild(child, parentWidthMeasureSpec, widthUsed,
                        View.MeasureSpec.makeMeasureSpec(height, heightMode), heightUsed);

                // Returning true tells CoordinatorLayout that the child is measured, so its own
                // measuring is skipped.
                return true;
            }
        }
        return false;
    }

    public abstract View findHeader(List dependencies);

    /**
     * By default the overlap equals the header's measured height, which cancels out in
     * onMeasureChild and gives the child the whole available height.
     */
    public int getOverlapHeight(View dependency) {
        return dependency.getMeasuredHeight();
    }

    /**
     * The default ratio of 1 applies the full verticalOffset.
     */
    public float getOverlapRatio(View dependency) {
        return 1f;
    }

    @Override
    protected final void layoutChild(CoordinatorLayout parent, View child,
                                     int layoutDirection) {
        View dependency = findHeader(parent.getDependencies(child));
        if (dependency != null) {
            CoordinatorLayout.LayoutParams lp =
                    (CoordinatorLayout.LayoutParams) child.getLayoutParams();

            Rect available = anchorRect;
            // The rect starts at the header's bottom and spans the parent's full height from
            // there, so a child measured to the parent's height fits below the header.
            available.set(parent.getPaddingLeft() + lp.leftMargin,
                    dependency.getBottom() + lp.topMargin,
                    parent.getWidth() - parent.getPaddingRight()
                            - lp.rightMargin,
                    parent.getHeight() + dependency.getBottom()
                            - parent.getPaddingBottom() - lp.bottomMargin);

            WindowInsetsCompat parentInsets = parent.mLastInsets;
            if (parentInsets != null &&
                    ViewCompat.getFitsSystemWindows(parent) &&
                    !ViewCompat.getFitsSystemWindows(child)) {
                // If we're set to handle insets but this child isn't, then it has been measured as
                // if there are no insets. We need to lay it out to match horizontally.
                // Top and bottom and already handled in the logic above
                available.left += parentInsets.getSystemWindowInsetLeft();
                available.right -= parentInsets.getSystemWindowInsetRight();
            }

            final Rect out = childRect;
            // With no gravity set, the child defaults to top start, so its top sits at
            // available.top.
            int gravityValue = lp.gravity == Gravity.NO_GRAVITY ?
                    Gravity.START | Gravity.TOP : lp.gravity;

            GravityCompat.apply(gravityValue, child.getMeasuredWidth(),
                    child.getMeasuredHeight(), available, out, layoutDirection);

            final int overlap = getVerticalOffset(dependency);

            // Example: with the header's bottom at 200, no top margin, top gravity and a 40 pixel
            // offset, the child's top lands at 160. offsetDelta is then 0, because it is computed
            // from the unshifted top.
            child.layout(out.left, out.top - overlap, out.right, out.bottom - overlap);
            // Update the offset delta
            offsetDelta = out.top - dependency.getBottom();
        } else {
            // Otherwise, default behaviour
            super.layoutChild(parent, child, layoutDirection);
            // Reset so that a gap from an earlier layout against a header is not kept.
            offsetDelta = 0;
        }
    }

    /**
     * Example: verticalOffset 100 with ratio 0.5 gives 50. Ratio 1.5 gives 150, which is clamped
     * to 100, and a negative ratio clamps to 0.
     */
    public final int getVerticalOffset(View dependency) {
        int offset;
        if (verticalOffset == 0) {
            offset = 0;
        } else {
            float offsetRatio = getOverlapRatio(dependency);
            final int overlap = (int) (offsetRatio * verticalOffset);
            offset = MathUtils.clamp(overlap, 0, verticalOffset);
        }
        return offset;
    }


    public DependentOffsetBehavior() {
    }

    /**
     * Used when the behavior is declared in layout XML with attributes.
     */
    public DependentOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
