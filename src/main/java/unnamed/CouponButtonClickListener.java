package unnamed;

import android.view.View;
import com.google.android.apps.travel.onthego.activities.CouponActivity;

/**
 * Opens the shown coupon: the click is logged, the coupon URL is signed in the background and the
 * signed URL is opened. A failure hides the loading view and shows the load error.
 */
public final class CouponButtonClickListener implements View.OnClickListener {
    public final CouponActivity activity;

    public CouponButtonClickListener(CouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CouponActivity activity = this.activity;
        PagedRequest coupon = activity.coupon;
        activity.impressionLogger.logTripDestinationView(view, activity.tripId,
                String.valueOf(coupon.getPageNumber()), String.valueOf(coupon.getPageSize()),
                AnalyticsEvent.COUPON_CLICKED);
        activity.setLoadingVisible(true);
        LifecycleAsyncTask task = activity.presenter.attachActivity(activity);
        task.callback = (Consumer) url -> {
            CustomTabsLauncher.openUrl(activity, (String) url);
            activity.setLoadingVisible(false);
        };
        task.cancelAction = new CouponLoadCallback((byte) 0).setTarget(activity);
        task.execute(new SignCouponParams[] {new SignCouponParams(activity.accountName, activity.tripId,
                coupon.getPageNumber(), coupon.getPageSize(), coupon.getOptions().getPayload())});
    }
}
