/*
 * Converts vertical drags on a view into offsets on a ScrollController, while flings go through a
 * GestureDetector to FlingListener and the Scroller. The host view forwards events to
 * onInterceptTouchEvent, onTouchEvent and handleGestureEvent. init() must run first, since
 * beginDrag uses the scroller without a null check. A down event records the start point and
 * offset, moves past the touch slop start a drag, and up or cancel rebases the start offset.
 */
package unnamed;

import android.support.v4.view.GestureDetectorCompat;
import android.content.Context;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

/**
 * Class which captures and processes raw touch events
 */
public final class ScrollTouchHandler {
	public final View view;
    public final ScrollController controller;
    public Scroller scroller;
    /**
     * Raw screen y of the last down event.
     */
    public int touchStartY;
    /**
     * Controller offset when the drag began; drag offsets are computed relative to it.
     */
    public int startScroll;
    /**
     * Flips the sign of both drag and fling deltas.
     */
    public boolean inverted;
    public boolean dragging;
    public int touchSlop;
    public GestureDetectorCompat gestureDetector;
    public boolean gestureEnabled;

	public ScrollTouchHandler(View view, ScrollController controller) {
        this.view = view;
        this.controller = controller;
	}

    public final void init() {
        Context context = view.getContext();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
        gestureDetector = new GestureDetectorCompat(context, new FlingListener(this));
        gestureEnabled = true;
    }

    public final void stopScroll() {
        if (scroller != null) {
            scroller.forceFinished(true);
        }
    }

    public final void handleGestureEvent(MotionEvent event) {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
    }

    public final boolean onInterceptTouchEvent(MotionEvent event) {
        Point touchPoint = new Point((int) event.getRawX(), (int) event.getRawY());
        // At the controller's limit no event is intercepted, so child views keep the gesture.
        if (controller.isAtLimit()) {
            return false;
        }
        boolean result;
        // Actions 0, 1, 2 and 3 are ACTION_DOWN, ACTION_UP, ACTION_MOVE and ACTION_CANCEL.
        switch (event.getAction()) {
            default:
                result = false;
                break;
            case 0:
                beginDrag(touchPoint);
                result = false;
                break;
            case 1:
            case 3:
                endDrag();
                result = false;
                break;
            case 2:
                result = isPastSlop(touchPoint.y);
                break;
        }
        return result;
    }

    public final boolean onTouchEvent(MotionEvent event) {
        Point touchPoint = new Point((int) event.getRawX(), (int) event.getRawY());
        boolean result = false;
        switch(event.getAction()) {
            case 0:
                beginDrag(touchPoint);
                break;
            case 1:
            case 3:
                endDrag();
                break;
            case 2:
                if (isPastSlop(touchPoint.y)) {
                    dragging = true;
                    // Example: startScroll 100, touchStartY 500, y 440, not inverted gives 100 +
                    // (-60) = 40. Because the finger moved up, the offset is then raised to at
                    // least getRange().
                    int newScroll = startScroll + ((inverted ? -1 : 1) * (touchPoint.y - touchStartY));
                    boolean scrollingDown = ((float) touchStartY) > ((float) touchPoint.y);
                    int finalScroll = newScroll;
                    if (scrollingDown) {
                        finalScroll = Math.max(newScroll, controller.getRange());
                    }
                    controller.setOffset(finalScroll);
                    result = true;
                    break;
                }
        }
        return result;
    }

    private final void beginDrag(Point touchPoint) {
        touchStartY = touchPoint.y;
        startScroll = controller.getOffset();
        scroller.forceFinished(true);
        controller.onTouchStart();
    }

    private final void endDrag() {
        dragging = false;
        startScroll = controller.getOffset();
        controller.onTouchEnd();
    }

    /**
     * The move must be strictly greater than the slop: with touchSlop 16, a 16 px move stays below
     * it and 17 px passes. Once dragging, every move counts.
     */
    private final boolean isPastSlop(int y) {
        return dragging || Math.abs(touchStartY - y) > touchSlop;
    }
}
