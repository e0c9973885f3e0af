/*
 * A ViewGroup that hosts one content view inside a PopupWindow and places that window next to an
 * anchor rectangle. BubblePopupBuilder fills contentView, popupWindow, anchorView, anchorRect and
 * the two position fields before layout, and onLayout reads them. onMeasure sizes the content
 * within margins and adds arrowSize to each dimension. onLayout re-measures against screen limits,
 * takes x from the alignment and y from the vertical position, clamps x to the screen, and moves
 * the window with update. A click on the bubble dismisses the window.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public final class PopupBubbleView extends ViewGroup {
    public PopupWindow popupWindow;
    public View contentView;
    /**
     * 1 aligns with the anchor's start edge, 2 centres on it, 3 aligns with its end edge, mirrored
     * for right-to-left layout; other values throw in onLayout.
     */
    public int horizontalAlignment;
    /**
     * 1 places the bubble above the anchor and 2 below it; other values leave its top at the
     * anchor's top.
     */
    public int verticalPosition;
    public Rect anchorRect;
    public View anchorView;
    public final int margin;
    public final int arrowSize;
    public final boolean focusable;
    public final RectF contentRect;
    public final int[] anchorLocation;
    public final int padding;
    public final float scale;

    public PopupBubbleView(Context context) {
        super(context);
        this.scale = 1.0f;
        setWillNotDraw(false);
        this.anchorLocation = new int[2];
        this.contentRect = new RectF();
        this.margin = context.getResources().getDimensionPixelSize(DimenIds2.MARGIN);
        this.padding = context.getResources().getDimensionPixelSize(DimenIds2.PADDING);
        this.arrowSize = context.getResources().getDimensionPixelSize(DimenIds2.ARROW_SIZE);
        setBackgroundResource(DrawableResources2.ICON_OVERFLOW);
        this.focusable = true;
        setOnClickListener(new DismissClickListener(this));
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int viewWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int viewHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        // Room left after a margin on each side and one arrowSize, e.g. 1080 wide with margin 16
        // and arrow 24 gives 1080 - 32 - 24 = 1024.
        int availableWidth = (viewWidth - (this.margin << 1)) - this.arrowSize;
        int availableHeight = (viewHeight - (this.margin << 1)) - this.arrowSize;
        Point screenSize = getScreenSize();
        float scaledWidth = (float) screenSize.x;
        int maxWidth = Math.min((int) scaledWidth, availableWidth);
        // First pass: width AT_MOST the smaller of screen width and available width, and height
        // UNSPECIFIED so the content reports its full height.
        int specWidth = View.MeasureSpec.makeMeasureSpec(maxWidth, Integer.MIN_VALUE);
        int specHeight = View.MeasureSpec.makeMeasureSpec(availableHeight, 0);
        this.contentView.measure(specWidth, specHeight);
        // If that height does not fit, measure again with the height also capped AT_MOST
        // availableHeight.
        if (this.contentView.getMeasuredHeight() > availableHeight) {
            specWidth = View.MeasureSpec.makeMeasureSpec(availableWidth, Integer.MIN_VALUE);
            specHeight = View.MeasureSpec.makeMeasureSpec(availableHeight, Integer.MIN_VALUE);
            this.contentView.measure(specWidth, specHeight);
        }
        // Content plus margins forms contentRect, and the arrow is added to the measured size;
        // e.g. 200x80 content with margin 16 and arrow 24 measures 256x136.
        float contentWidth = (float) (this.contentView.getMeasuredWidth() + (this.margin << 1));
        float contentHeight = (float) (this.contentView.getMeasuredHeight() + (this.margin << 1));
        this.contentRect.set(0.0f, 0.0f, contentWidth, contentHeight);
        int measureWidth = (int) contentRect.width() + this.arrowSize;
        int measureHeight = (int) contentRect.height() + this.arrowSize;
        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The content fills the bubble's area, inset by margin on every side.
        contentView.layout(
                this.margin,
                this.margin,
                right - left - this.margin,
                bottom - top - this.margin);
        Point screenSize = getScreenSize();
        int screenWidth = screenSize.x;
        int screenHeight = screenSize.y;
        // Width cap for the re-measure: two thirds of the screen width less padding on both sides,
        // e.g. (1080 - 2*24) * 2 / 3 = 688.
        int maxContentHeight = (screenWidth - (this.padding << 1) << 1) / 3;
        // Height cap: for above, the room from the screen top to the anchor top less padding; for
        // below (2), the room from the anchor bottom to the screen bottom less padding.
        int availableHeight = this.anchorRect.top - this.padding;
        int maxHeight = availableHeight;
        if (this.verticalPosition == 2) {
            maxHeight = screenHeight - this.anchorRect.top - this.anchorRect.height() - this.padding;
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(maxContentHeight, Integer.MIN_VALUE);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, Integer.MIN_VALUE);
        // Re-measuring runs onMeasure again, so contentRect and the measured size reflect these
        // caps before placement.
        measure(widthSpec, heightSpec);
        final AnchorBounds anchorBounds = new AnchorBounds(anchorRect.left, anchorRect.top, screenWidth, screenHeight);
        int verticalOffset = 0;
        // Above shifts up by the full bubble height so its bottom meets the anchor top; below
        // shifts down by the anchor height.
        if (this.verticalPosition == 1) {
            verticalOffset = -getMeasuredHeight();
        } else if (this.verticalPosition == 2) {
            verticalOffset = anchorRect.height();
        }
        int contentWidth = getMeasuredWidth();
        boolean isRtl = ViewCompat.getLayoutDirection(this) == 1;
        int horizontalOffset = 0;
        int measuredWidth = getMeasuredWidth();
        // Centre example: anchor left 100, anchor width 40 and bubble width 200 give 100 - (200 -
        // 40) / 2 = 20.
        switch (this.horizontalAlignment) {
            case 1:
                if (!isRtl) {
                    horizontalOffset = 0 + anchorBounds.left;
                    break;
                } else {
                    horizontalOffset = 0 + anchorBounds.left + anchorRect.width() - measuredWidth;
                    break;
                }
            case 2:
                horizontalOffset = anchorBounds.left - ((getMeasuredWidth() - anchorRect.width()) / 2);
                break;
            case 3:
                if (isRtl) {
                    horizontalOffset = 0 + anchorBounds.left;
                    break;
                } else {
                    horizontalOffset = 0 + anchorBounds.left + anchorRect.width() - measuredWidth;
                    break;
                }
            default:
                throw new IllegalStateException();
        }
        // x is clamped between padding and screenWidth - padding - width, e.g. 20 with padding 24
        // becomes 24; when the bubble is too wide for both limits, the right limit wins.
        final int leftLimit = padding;
        final int rightLimit = anchorBounds.screenWidth - leftLimit - contentWidth;
        int finalX = Math.min(rightLimit, Math.max(leftLimit, horizontalOffset));
        final int finalY = verticalOffset + anchorBounds.top;
        // Moves and resizes the popup window to the computed screen position; force=true applies
        // it even when the values seem unchanged.
        popupWindow.update(finalX, finalY, contentWidth, getMeasuredHeight(), true);
    }

    private Point getScreenSize() {
        // The default display's pixel size drives the width caps, the height caps and the
        // clamping.
        WindowManager windowManager = (WindowManager) getContext().getSystemService("window");
        Point screenSize = new Point();
        windowManager.getDefaultDisplay().getSize(screenSize);
        return screenSize;
    }
}
