/*
 * Defers a vertical translation animation on the pager until a layout gives the pager a non-zero
 * height.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.travel.onthego.libs.ui.VerticallySwipableViewPager;

public final class PendingSwipeListener implements View.OnLayoutChangeListener {
    public final VerticallySwipableViewPager pager;
    public final int offsetStart;
    public final int offsetEnd;
    public final int duration;

    public PendingSwipeListener(VerticallySwipableViewPager pager, int offsetStart, int offsetEnd, int duration) {
        this.pager = pager;
        this.offsetStart = offsetStart;
        this.offsetEnd = offsetEnd;
        this.duration = duration;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int
            bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Layouts that leave the height at 0 are ignored. The first one with a real height
        // unregisters the listener before animating, so the animation starts only once.
        if (pager.getHeight() > 0) {
            pager.removeOnLayoutChangeListener(this);
            VerticallySwipableViewPager.animateTranslationFor(pager, offsetStart, offsetEnd, duration);
        }
    }
}
