package unnamed;

/**
 * Immutable arguments for SignCouponUrlTask: the coupon URL, the trip, the partner and coupon ids
 * and the coupon's payload.
 */
public final class SignCouponParams {
    public final String url;
    public final String tripId;
    public final int limit;
    public final int code;
    public final String text;

    public SignCouponParams(String url, String tripId, int limit, int code, String text) {
        this.url = url;
        this.tripId = tripId;
        this.limit = limit;
        this.code = code;
        this.text = text;
    }
}
