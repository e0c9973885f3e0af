/*
 * Docks children against the four edges of the padded area, fills the gap between edges, and can
 * overlay children on the whole area. Measuring stacks each edge's matching children, stretches
 * weighted ones toward dockSpec's limits, and stores the strip thickness in topSize, rightSize,
 * bottomSize and leftSize. onLayout reads those sizes to cut the strips, stacks each edge outward
 * from the middle, then places middle children and finally ALL-flag children. A child may be laid
 * out over a larger inset rectangle, with padding keeping its content inside its slot.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import static android.view.View.MeasureSpec.AT_MOST;
import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.getSize;
import static android.view.View.MeasureSpec.makeMeasureSpec;

public class DockLayout extends ViewGroup {
    /**
     * Placement flags tested with FlexLayoutParams.hasFlags; ALL is -1, which as a byte has every
     * bit set.
     */
    private static final byte TOP = 8;
    private static final byte RIGHT = 4;
    private static final byte BOTTOM = 16;
    private static final byte LEFT = 1;
    private static final byte ALL = -1;
    private static final byte MIDDLE = 2;
    /**
     * Gives the min and max passed to the stack measurers through each limiter's limit(); the
     * constructor builds it from 10 dp start and 0 dp end.
     */
    public DockSpec dockSpec;
    /**
     * Strip thickness per edge in pixels, written by measureDock and read by onLayout; leftSize
     * and rightSize from one pass narrow the top and bottom stacks of the next pass.
     */
    public int topSize = 0;
    public int rightSize = 0;
    public int bottomSize = 0;
    public int leftSize = 0;
    /**
     * Scratch rectangles: childRect holds the slot, gravityRect the gravity result and paddingRect
     * the inset; each user sets them first, so nothing carries over between children.
     */
    public Rect childRect = new Rect();
    public Rect gravityRect = new Rect();
    public Rect paddingRect = new Rect();

    public DockLayout(Context context) {
        super(context);
        this.dockSpec = DockSpec.create(context, 10, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View.onMeasure takes the parent's size for EXACTLY and AT_MOST specs, so children never
        // change this layout's own size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthAlloted = Math.max(0, getMeasuredWidth() - getPaddingRight() - getPaddingLeft());
        int heightAlloted = Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom());
        int widthSpec = makeMeasureSpec(widthAlloted, AT_MOST);
        int heightSpec = makeMeasureSpec(heightAlloted, AT_MOST);

        // Side strips need the top and bottom heights and the top and bottom strips need the side
        // widths, so two passes run. On the first measure leftSize and rightSize are 0, so the
        // first top pass uses the full width; the second pass narrows it by the side widths just
        // found, then measures middle and ALL children.
        measureDock(widthSpec, heightSpec, widthAlloted, heightAlloted, false);
        measureDock(widthSpec, heightSpec, widthAlloted, heightAlloted, true);
    }

    private final void measureDock(int widthSpec, int heightSpec, int widthAlloted, int heightAlloted, boolean viewMeasure) {
        // Top and bottom stacks get the width between the side strips, clamped at 0; their min and
        // max come from the limiters applied to the allotted height.
        this.topSize = measureStackVertical(Math.max(widthAlloted - leftSize - rightSize, 0), widthSpec, heightSpec, dockSpec.topStart.limit(heightAlloted), dockSpec.topEnd.limit(heightAlloted), DockLayout.TOP);
        this.bottomSize = measureStackVertical(Math.max(widthAlloted - leftSize - rightSize, 0), widthSpec, heightSpec, dockSpec.bottomStart.limit(heightAlloted), dockSpec.bottomEnd.limit(heightAlloted), DockLayout.BOTTOM);
        // Side stacks get the height left after this pass's top and bottom strips.
        this.rightSize = measureStackHorizontal(Math.max(heightAlloted - topSize - bottomSize, 0), widthSpec, heightSpec, dockSpec.rightStart.limit(widthAlloted), dockSpec.rightEnd.limit(widthAlloted), DockLayout.RIGHT);
        this.leftSize = measureStackHorizontal(Math.max(heightAlloted - topSize - bottomSize, 0), widthSpec, heightSpec, dockSpec.leftStart.limit(widthAlloted), dockSpec.leftEnd.limit(widthAlloted), DockLayout.LEFT);
        // Middle and ALL children are measured only in the second pass, against the final strip
        // sizes.
        if (viewMeasure) {
            int N = getChildCount();
            for (int i = 0; i < N; i++) {
                final View child = getChildAt(i);
                final FlexLayoutParams lp = (FlexLayoutParams) child.getLayoutParams();
                if (lp.hasFlags(DockLayout.MIDDLE)) {
                    // Strip sizes count as used space, so a middle child is sized to the gap
                    // between strips, while ALL children below use the full content area.
                    measureChild(child, widthSpec, leftSize + rightSize, heightSpec, topSize + bottomSize);
                }
            }
            for (int i = 0; i < N; i++) {
                final View child = getChildAt(i);
                final FlexLayoutParams lp = (FlexLayoutParams) child.getLayoutParams();
                if (lp.hasFlags(DockLayout.ALL)) {
                    measureChild(child, widthSpec, 0, heightSpec, 0);
                }
            }
        }
    }

    /**
     * Margins plus the used amount are passed to getChildMeasureSpec as padding, so the child's
     * spec shrinks by both.
     */
    private static void measureChild(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        final MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        child.measure(getChildMeasureSpec(widthSpec, lp.leftMargin + lp.rightMargin + widthUsed, lp.width), getChildMeasureSpec(heightSpec, lp.topMargin + lp.bottomMargin + heightUsed, lp.height));
    }

    /**
     * Measures matching children one under another and returns the strip height, never above the
     * height spec. A stretched child may span the full width spec instead of the gap between side
     * strips, and MATCH_PARENT makes that width exact.
     */
    private final int measureStackVertical(int widthAlloted, int widthSpec, int heightSpec, int min, int max, byte flags) {
        final int N = getChildCount();
        int heightUsed = 0;
        float totalWeight = 0;
        int childWidthMeasureSpec = makeMeasureSpec(widthAlloted, AT_MOST);
        for (int i = 0; i < N; i++) {
            final View child = getChildAt(i);
            final FlexLayoutParams lp = (FlexLayoutParams) child.getLayoutParams();
            int childWidthMeasureSpec2 = lp.isStretched() ? widthSpec : childWidthMeasureSpec;
            if (lp.width == LayoutParams.MATCH_PARENT) {
                childWidthMeasureSpec2 = makeMeasureSpec(getSize(childWidthMeasureSpec2), EXACTLY);
            }
            if (lp.hasFlags(flags)) {
                // heightUsed grows after each visible child, so later children get less height;
                // GONE children are measured but add neither height nor weight.
                measureChild(child, childWidthMeasureSpec2, 0, heightSpec, heightUsed);
                if (child.getVisibility() != View.GONE) {
                    totalWeight += lp.weight;
                    heightUsed = heightUsed + Math.max(0, (child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin));
                }
            }
        }
        // Used height is capped by max when max is positive, then raised to at least min. Example:
        // used 30, max 0, min 40 gives 40; used 50, max 45 gives 45, a balance of -5.
        final int desired = Math.max(min, max > 0 ? Math.min(max, heightUsed) : heightUsed);
        final int balance = desired - heightUsed;
        // hand out the remaining height to weighted children
        if (balance != 0 && totalWeight > 0) {
            for (int i = 0; i < N; i++) {
                final View child = getChildAt(i);
                final FlexLayoutParams lp = (FlexLayoutParams) child.getLayoutParams();
                final float propertionalWeight = lp.weight;
                int childWidthMeasureSpec2 = lp.isStretched() ? widthSpec : childWidthMeasureSpec;
                if (lp.width == LayoutParams.MATCH_PARENT) {
                    childWidthMeasureSpec2 = makeMeasureSpec(getSize(childWidthMeasureSpec2), EXACTLY);
                }
                childWidthMeasureSpec2 = getChildMeasureSpec(childWidthMeasureSpec2, lp.leftMargin + lp.rightMargin, lp.width);
                if (lp.hasFlags(flags) && propertionalWeight != 0 && child.getVisibility() != View.GONE) {
                    // Each weighted child gets weight * balance / totalWeight added, truncated,
                    // floored at 0. Example: balance 10, weights 1 and 3 grow by 2 and 7, since
                    // 2.5 and 7.5 truncate.
                    child.measure(childWidthMeasureSpec2, makeMeasureSpec(Math.max(0, (int) ((child.getMeasuredHeight()) + (int) ((propertionalWeight * balance) / totalWeight))), EXACTLY));
                }
            }
        }
        return Math.min(desired, getSize(heightSpec));
    }

    /**
     * Mirrors measureStackVertical along the width: children are measured left to right, height is
     * limited to the gap between top and bottom strips unless stretched, and the same min, max and
     * weight rules give the strip width.
     */
    private final int measureStackHorizontal(int heightAlloted, int widthSpec, int heightSpec, int min, int max, byte flags) {
        final int N = getChildCount();
        int widthUsed = 0;
        float totalWeight = 0;
        int childHeightMeasureSpec = makeMeasureSpec(heightAlloted, AT_MOST);
        for (int i = 0; i < N; i++) {
            final View child = getChildAt(i);
            final FlexLayoutParams lp = (FlexLayoutParams) child.getLayoutParams();
            int childHeightMeasureSpec2 = lp.isStretched() ? heightSpec : childHeightMeasureSpec;
            if (lp.height == LayoutParams.MATCH_PARENT) {
                childHeightMeasureSpec2 = makeMeasureSpec(getSize(childHeightMeasureSpec2), EXACTLY);
            }
            if (lp.hasFlags(flags)) {
                measureChild(child, widthSpec, widthUsed, childHeightMeasureSpec2, 0);
                if (child.getVisibility() != View.GONE) {
                    totalWeight += lp.weight;
                    widthUsed = widthUsed + Math.max(0, (child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin));
                }
            }
        }
        final int desired = Math.max(min, max > 0 ? Math.min(max, widthUsed) : widthUsed);
        final int balance = desired - widthUsed;
        // hand out the remaining width to weighted children
        if (balance != 0 && totalWeight > 0) {
            for (int i = 0; i < N; i++) {
                final View child = getChildAt(i);
                final FlexLayoutParams lp = (FlexLayoutParams) child.getLayoutParams();
                final float propertionalWeight = lp.weight;
                int childHeightMeasureSpec2 = lp.isStretched() ? heightSpec : childHeightMeasureSpec;
                if (lp.height == LayoutParams.MATCH_PARENT) {
                    childHeightMeasureSpec2 = makeMeasureSpec(getSize(childHeightMeasureSpec2), EXACTLY);
                }
                childHeightMeasureSpec2 = getChildMeasureSpec(childHeightMeasureSpec2, lp.topMargin + lp.bottomMargin, lp.height);
                if (lp.hasFlags(flags) && propertionalWeight != 0 && child.getVisibility() != View.GONE) {
                    child.measure(makeMeasureSpec(Math.max(0, (int) ((child.getMeasuredWidth()) + (int) ((propertionalWeight * balance) / totalWeight))), EXACTLY), childHeightMeasureSpec2);
                }
            }
        }
        return Math.min(desired, getSize(widthSpec));
    }

    /**
     * Position i maps to a child through getChildDrawingOrder, so stacking follows drawing order.
     */
    private final View getOrderedChild(int childCount, int i) {
        return getChildAt(getChildDrawingOrder(childCount, i));
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();
        // w and h are the right and bottom content edges in local coordinates, not sizes.
        final int w = right - left - getPaddingRight();
        final int h = bottom - top - getPaddingBottom();

        // Top strip spans between the side strips; expanded children inset over the whole content
        // area, wrapped ones over all but the bottom strip, and children stack upward from the
        // strip's bottom edge.
        layoutVerticalEdge(paddingLeft + leftSize, paddingTop,
                w - rightSize, paddingTop + topSize,
                paddingLeft, paddingTop,
                w, h,
                paddingLeft, paddingTop,
                w, h - bottomSize,
                DockLayout.TOP, false);

        // Bottom strip stacks downward from its top edge, so both vertical edges fill outward from
        // the middle; wrapped children exclude the top strip.
        layoutVerticalEdge(paddingLeft + leftSize, h - bottomSize,
                w - rightSize, h,
                paddingLeft, paddingTop,
                w, h,
                paddingLeft, paddingTop + topSize,
                w, h,
                DockLayout.BOTTOM, true);

        // Left strip sits between top and bottom strips and stacks leftward from its right edge;
        // wrapped children exclude the right strip.
        layoutHorizontalEdge(paddingLeft, paddingTop + topSize,
                paddingLeft + leftSize, h - bottomSize,
                paddingLeft, paddingTop,
                w, h,
                paddingLeft, paddingTop,
                w - rightSize, h,
                DockLayout.LEFT, false);

        // Right strip stacks rightward from its left edge; wrapped children exclude the left
        // strip.
        layoutHorizontalEdge(w - rightSize, paddingTop + topSize,
                w, h - bottomSize,
                paddingLeft, paddingTop,
                w, h,
                paddingLeft + leftSize, paddingTop,
                w, h,
                DockLayout.RIGHT, true);

        final int N = getChildCount();
        for (int i = 0; i < N; i++) {
            View child = getOrderedChild(N, i);
            FlexLayoutParams lp = (FlexLayoutParams) child.getLayoutParams();
            if (lp.hasFlags(DockLayout.MIDDLE)) {
                // Middle children share the gap between all four strips; with expanded or
                // wrapBefore they cover the full content area, padded back to this gap.
                childRect.set(paddingLeft + leftSize, paddingTop + topSize, w - rightSize, h - bottomSize);
                Rect inset = null;
                if (lp.expanded || lp.wrapBefore) {
                    inset = paddingRect;
                    inset.set(paddingLeft, paddingTop, w, h);
                }
                layoutChild(child, childRect, inset);
            }
        }
        for (int i = 0; i < N; i++) {
            View child = getOrderedChild(N, i);
            FlexLayoutParams lp = (FlexLayoutParams) child.getLayoutParams();
            if (lp.hasFlags(DockLayout.ALL)) {
                childRect.set(paddingLeft, paddingTop, w, h);
                Rect inset = null;
                if (lp.expanded || lp.wrapBefore) {
                    inset = paddingRect;
                    inset.set(paddingLeft, paddingTop, w, h);
                }
                layoutChild(child, childRect, inset);
            }
        }
        onLayoutDone();
    }

    // With an inset the child fills the inset and the placed bounds become its padding.
    private final void layoutChild(View child, Rect rect, Rect inset) {
        FlexLayoutParams lp = (FlexLayoutParams) child.getLayoutParams();
        int childWidth;
        // MATCH_PARENT takes the whole slot on that axis; otherwise measured size plus margins,
        // which may exceed the slot.
        if (lp.width == LayoutParams.MATCH_PARENT) {
            childWidth = rect.width();
        } else {
            childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        int childHeight;
        if (lp.height == LayoutParams.MATCH_PARENT) {
            childHeight = rect.height();
        } else {
            childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        Rect bounds = gravityRect;
        // Gravity -1 pins the child to the slot's top-left and clips right and bottom to the slot;
        // other values go through Gravity.apply.
        if (lp.gravity != -1) {
            Gravity.apply(lp.gravity, childWidth, childHeight, rect, bounds);
        } else {
            bounds.set(rect.left, rect.top, Math.min(rect.right, rect.left + childWidth), Math.min(rect.bottom, rect.top + childHeight));
        }
        if (inset == null) {
            child.layout(bounds.left + lp.leftMargin, bounds.top + lp.topMargin, bounds.right - lp.rightMargin, bounds.bottom - lp.bottomMargin);
        } else {
            // Padding is the distance from each inset edge to the bounds plus the margin. Example:
            // inset (0,0,100,200), bounds (0,150,100,200), no margins: top padding 150, others 0.
            int dl = bounds.left - inset.left;
            int dt = bounds.top - inset.top;
            int dr = inset.right - bounds.right;
            int db = inset.bottom - bounds.bottom;
            child.setPadding(dl + lp.leftMargin, dt + lp.topMargin, dr + lp.rightMargin, db + lp.bottomMargin);
            // Only RelativeLayout children are remeasured, at exactly the inset size; others keep
            // their onMeasure sizes.
            if (child instanceof RelativeLayout) {
                child.measure(makeMeasureSpec(inset.right - inset.left, EXACTLY), makeMeasureSpec(inset.bottom - inset.top, EXACTLY));
            }
            child.layout(inset.left, inset.top, inset.right, inset.bottom);
        }
    }

    /**
     * Places one vertical edge's matching children in drawing order inside area1, each in a slot
     * of its measured height plus margins; offsetV is the stacked height, and topToBottom picks
     * whether stacking starts at area1t or area1b. GONE children get a zero-height slot and add
     * nothing.
     */
    private final void layoutVerticalEdge(int area1l, int area1t, int area1r, int area1b, int expanded1l, int expanded1t, int expanded1r, int expanded1b, int wrapped1l, int wrapped1t, int wrapped1r, int wrapped1b, byte flags, boolean topToBottom) {
        final int N = getChildCount();
        int offsetV = 0;
        for (int i = 0; i < N; i++) {
            View child = getOrderedChild(N, i);
            FlexLayoutParams lp = (FlexLayoutParams) child.getLayoutParams();
            if (lp.hasFlags(flags)) {
                int childHeight = child.getMeasuredHeight(), dt = lp.topMargin, db = lp.bottomMargin;
                if (child.getVisibility() == View.GONE) {
                    childHeight = dt = db = 0;
                }
                // Stretched children span the full content width instead of the gap between side
                // strips.
                int l = lp.isStretched() ? expanded1l : area1l, r = lp.isStretched() ? expanded1r : area1r, t, b;
                if (topToBottom) {
                    // Slots are clamped to the area, while the offset grows by the unclamped
                    // height, so children past the strip's end get shortened slots.
                    b = Math.min(area1b, (t = area1t + offsetV) + childHeight + dt + db);
                } else {
                    t = Math.max(area1t, (b = area1b - offsetV) - childHeight - dt - db);
                }
                childRect.set(l, t, r, b);
                Rect inset = null;
                // expanded wins over wrapBefore when both are set.
                if (lp.expanded) {
                    inset = paddingRect;
                    inset.set(expanded1l, expanded1t, expanded1r, expanded1b);
                } else if (lp.wrapBefore) {
                    inset = paddingRect;
                    inset.set(wrapped1l, wrapped1t, wrapped1r, wrapped1b);
                }
                layoutChild(child, childRect, inset);
                offsetV += childHeight + dt + db;
            }
        }
    }

    /**
     * Horizontal counterpart of layoutVerticalEdge: slots are the measured width plus margins,
     * stretched children span expanded1t to expanded1b, and leftToRight picks whether stacking
     * starts at area1l or area1r.
     */
    private final void layoutHorizontalEdge(int area1l, int area1t, int area1r, int area1b, int expanded1l, int expanded1t, int expanded1r, int expanded1b, int wrapped1l, int wrapped1t, int wrapped1r, int wrapped1b, byte flags, boolean leftToRight) {
        final int N = getChildCount();
        int offsetH = 0;
        for (int i = 0; i < N; i++) {
            View child = getOrderedChild(N, i);
            FlexLayoutParams lp = (FlexLayoutParams) child.getLayoutParams();
            if (lp.hasFlags(flags)) {
                int t = lp.isStretched() ? expanded1t : area1t, b = lp.isStretched() ? expanded1b : area1b,
                        childWidth = child.getMeasuredWidth(), l = lp.leftMargin, r = lp.rightMargin, dl, dr;
                if (child.getVisibility() == View.GONE) {
                    l = r = childWidth = 0;
                }
                if (leftToRight) {
                    dr = Math.min(area1r, (dl = area1l + offsetH) + childWidth + l + r);
                } else {
                    dl = Math.max(area1l, (dr = area1r - offsetH) - childWidth - l - r);
                }
                childRect.set(dl, t, dr, b);
                Rect inset = null;
                if (lp.expanded) {
                    inset = paddingRect;
                    inset.set(expanded1l, expanded1t, expanded1r, expanded1b);
                } else if (lp.wrapBefore) {
                    inset = paddingRect;
                    inset.set(wrapped1l, wrapped1t, wrapped1r, wrapped1b);
                }
                layoutChild(child, childRect, inset);
                offsetH += childWidth + l + r;
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new FlexLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new FlexLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, MIDDLE);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new FlexLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Failing this makes ViewGroup convert the params through
        // generateLayoutParams(LayoutParams) when a child is added.
        return p instanceof FlexLayoutParams;
    }

    /**
     * Runs at the end of every onLayout after all children are placed; it does nothing here.
     */
    public void onLayoutDone() {

    }
}
