/*
 * Ends a failed coupon load on the CouponActivity target by hiding the loading state and showing
 * the coupon load error.
 */
package unnamed;

import android.support.design.widget.Snackbar;
import com.google.android.apps.travel.onthego.activities.CouponActivity;

final class CouponLoadCallback extends WeakRunnable {
    private CouponLoadCallback() {
        super();
    }

    /**
     * The byte argument only reaches the private constructor.
     */
    CouponLoadCallback(byte ignored) {
        this();
    }

    @Override
    public final void onTargetReady(Object target) {
        CouponActivity activity = (CouponActivity)target;
        activity.setLoadingVisible(false);
        // Duration 0 is Snackbar.LENGTH_LONG.
        Snackbar.make(activity.contentView, Strings.couponLoadError, 0).show();
    }
}
