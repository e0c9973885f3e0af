package unnamed;

/**
 * Immutable arguments for SignCouponUrlTask: the account the call runs under, the trip, the
 * partner and coupon ids and the coupon's payload.
 */
public final class SignCouponParams {
    public final String account;
    public final String tripId;
    public final int limit;
    public final int code;
    public final String text;

    public SignCouponParams(String account, String tripId, int limit, int code, String text) {
        this.account = account;
        this.tripId = tripId;
        this.limit = limit;
        this.code = code;
        this.text = text;
    }
}
