/*
 * Starts signing a coupon URL when the coupon is tapped. It shows the loading state, takes a fresh
 * signing task bound to the activity, wires a result handler and a cancel handler, and runs the
 * task with one SignCouponParams.
 */
package unnamed;

import android.view.View;

public final class CouponLoadClickListener implements View.OnClickListener {
    public final CouponDetailController controller;
    public final CouponEntry coupon;
    public final String url;
    public final Options options;

    public CouponLoadClickListener(CouponDetailController couponDetailController, CouponEntry coupon, String url, Options options) {
        super();
        this.controller = couponDetailController;
        this.coupon = coupon;
        this.url = url;
        this.options = options;
    }

    @Override
    public final void onClick(View v) {
        CouponDetailController cdc = this.controller;
        CouponEntry coupon = this.coupon;
        String url = this.url;
        Options options = this.options;
        cdc.activity.setLoadingVisible(true);
        // The provider supplies a new task object on every click.
        LifecycleAsyncTask scopedAsyncTask = ((SignCouponUrlTask) cdc.signUrlTaskProvider.get()).attachActivity(cdc.activity);
        // The result string goes to the controller's onCouponClicked, which opens it and clears
        // loading.
        scopedAsyncTask.callback = new CouponSelectionCallback(coupon).setReference(cdc);
        // The cancel path clears loading and shows the coupon load error on the activity.
        scopedAsyncTask.cancelAction = new CouponLoadCallback((byte) 0).setTarget(cdc.activity);
        scopedAsyncTask.setMessageResId(Strings.couponLoadError).execute(new SignCouponParams[]{new SignCouponParams(url, cdc.tripId, coupon.partnerId, coupon.couponId, options.getPayload())});
    }
}
