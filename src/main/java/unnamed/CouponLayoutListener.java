package unnamed;

import android.view.ViewTreeObserver;
import com.google.android.apps.travel.onthego.activities.CouponActivity;

/**
 * After the first layout, gives the scroll controller the offset at which the coupon title has
 * scrolled out of view, then unregisters itself.
 */
public final class CouponLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CouponActivity activity;

    public CouponLayoutListener(CouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        activity.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.scrollController.titleOffset = activity.findViewById(ViewIds.coupon_title).getBottom();
        activity.scrollController.onScrollChanged(activity.scrollView.getScrollY());
    }
}
