/*
 * Passes the signing task's result, cast to String, together with the stored coupon, to the target
 * CouponDetailController's onCouponClicked.
 */
package unnamed;

final class CouponSelectionCallback extends WeakResultCallback {
    public final CouponEntry coupon;

    public CouponSelectionCallback(CouponEntry coupon) {
        super();
        this.coupon = coupon;
    }

    @Override
    public final void onResultReceived(Object target, Object result) {
        ((CouponDetailController) target).onCouponClicked((String) result, this.coupon);
    }
}
