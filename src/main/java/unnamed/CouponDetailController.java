/*
 * Holds the coupon detail screen's views and services, and finishes a coupon click once its URL is
 * signed. CouponLoadClickListener starts a signing task. That task's callback,
 * CouponSelectionCallback, calls onCouponClicked with the signed URL, which logs the click, opens
 * the URL and hides the loading state.
 */
package unnamed;

import javax.inject.Provider;
import android.app.Application;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.travel.onthego.activities.CouponActivity;
import com.google.android.apps.travel.onthego.application.OnTheGoApplication;

public final class CouponDetailController {
    public EventLogger eventLogger;
    public ImageLoader imageLoader;
    public Provider signUrlTaskProvider;
    public final CouponActivity activity;
    public final View view;
    public final String tripId;
    public final TextView titleView;
    public final ImageView imageView;

    public CouponDetailController(Application application, CouponActivity activity, View view, String tripId) {
        super();
        ((AppInjectorComponent) ((OnTheGoApplication) application).injectorProvider.get()).inject(this);
        this.activity = activity;
        this.view = view;
        this.tripId = tripId;
        this.titleView = ((TextView) view.findViewById(ViewIds.couponTitle));
        this.imageView = ((ImageView) view.findViewById(ViewIds.couponImage));
    }

    final void onCouponClicked(String targetUrl, CouponEntry coupon) {
        AnalyticsEvent eventType;
        // Position 0 marks the example coupon and logs COUPON_EXAMPLE_CLICKED; any other position
        // logs COUPON_RELATED_CLICKED.
        boolean exampleCoupon = coupon.position == 0;
        if(exampleCoupon) {
            eventType = AnalyticsEvent.COUPON_EXAMPLE_CLICKED;
        }
        else {
            eventType = AnalyticsEvent.COUPON_RELATED_CLICKED;
        }

        this.eventLogger.logTripDestinationView(this.view, this.tripId, String.valueOf(coupon.partnerId), String.valueOf(coupon.couponId), eventType);
        CustomTabsLauncher.openUrl(this.activity, targetUrl);
        // Clears the loading state that CouponLoadClickListener turned on before the signing task
        // started.
        this.activity.setLoadingVisible(false);
    }
}
