/*
 * Opens the coupon detail screen from a coupon card. It logs COUPON_OPENED through the holder's
 * EventLogger, then starts CouponActivity with extras holding the trip id, the destination id, and
 * the coupon, partner and related-coupon messages as bytes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.apps.travel.onthego.activities.CouponActivity;

public final class CouponOpenListener implements View.OnClickListener {
    public final CouponViewHolder viewHolder;
    public final String tripId;
    public final Extra partner;
    public final PagedRequest coupon;
    public final StopId destinationId;
    public final CouponList relatedCoupons;

    public CouponOpenListener(CouponViewHolder viewHolder, String tripId, Extra partner, PagedRequest coupon, StopId destinationId, CouponList relatedCoupons) {
        super();
        this.viewHolder = viewHolder;
        this.tripId = tripId;
        this.partner = partner;
        this.coupon = coupon;
        this.destinationId = destinationId;
        this.relatedCoupons = relatedCoupons;
    }

    @Override
    public final void onClick(View v) {
        CouponViewHolder cvh = this.viewHolder;
        String tripId = this.tripId;
        Extra partner = this.partner;
        PagedRequest coupon = this.coupon;
        StopId destinationId = this.destinationId;
        CouponList relatedCoupons = this.relatedCoupons;
        // The second id logged is the coupon's getPageSize value as a string; the first is the
        // partner id.
        cvh.eventLogger.logTripDestinationView(v, tripId, String.valueOf(partner.getId()), String.valueOf(coupon.getPageSize()), AnalyticsEvent.COUPON_OPENED);
        Context context = cvh.context;
        Intent intent = new Intent(context, CouponActivity.class);
        Bundle extras = new Bundle();
        // These five keys are what CouponActivity receives; the three message fields travel as
        // toByteArray bytes, so reading them back means parsing with the matching message types.
        extras.putString("trip_id", tripId);
        extras.putString("destination_id", destinationId.toString());
        extras.putByteArray("coupon", coupon.toByteArray());
        extras.putByteArray("partner", partner.toByteArray());
        extras.putByteArray("related_coupons", relatedCoupons.toByteArray());
        intent.putExtras(extras);
        // Started from the holder's context, which is the card view's own context.
        cvh.context.startActivity(intent);
    }
}
