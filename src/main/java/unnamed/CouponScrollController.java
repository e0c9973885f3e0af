package unnamed;

import android.animation.ValueAnimator;
import com.google.android.apps.travel.onthego.activities.CouponActivity;

/**
 * Puts the coupon title into the toolbar once the title in the content has scrolled out of view,
 * fading it in, and takes it out again when the content title comes back.
 */
public final class CouponScrollController implements ScrollListener {
    public final CouponActivity activity;
    public final ValueAnimator titleFader = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(200);
    public String title;
    /** Scroll offset past which the content title is out of view; 0 until the first layout. */
    public int titleOffset;
    public boolean titleShown;

    public CouponScrollController(CouponActivity activity) {
        this.activity = activity;
        titleFader.addUpdateListener(
                animator -> activity.toolbar.setAlpha((Float) animator.getAnimatedValue()));
    }

    @Override
    public final void onScrollChanged(int scrollY) {
        boolean show = titleOffset > 0 && scrollY >= titleOffset;
        if (show == titleShown) {
            return;
        }
        titleShown = show;
        activity.toolbar.setTitle(show ? title : null);
        if (show) {
            titleFader.start();
        } else {
            titleFader.cancel();
            activity.toolbar.setAlpha(1.0f);
        }
    }

    public final void pause() {
        titleFader.pause();
    }
}
