/*
 * Turns vertical flings into Scroller animations for a ScrollTouchHandler, starting from the
 * controller's current offset.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Listens for fling gestures triggered on the attached view
 */
final class FlingListener extends GestureDetector.SimpleOnGestureListener {
    public final ScrollTouchHandler owner;

    FlingListener(ScrollTouchHandler owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onDown(MotionEvent ev) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        int scrollY = owner.controller.getOffset();
        int divisor = owner.inverted ? -1 : 1;
        int velocity = divisor * (int) velocityY;
        // True when the fling is mostly vertical; horizontal-dominant flings are consumed without
        // scrolling. With inverted set, a velocityY of 1200 becomes -1200.
        boolean flingingUp = Math.abs(velocityX) < Math.abs(velocityY);
        if (flingingUp) {
            owner.scroller.forceFinished(true);
            // The y bounds are unlimited and x stays at 0.
            owner.scroller.fling(0, scrollY, 0, velocity, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        return true;
    }
}
