package unnamed;

/**
 * One coupon row: its partner and coupon ids, its options and its position, 0 for an entry of the
 * shown coupon and 1 for a related coupon.
 */
public final class CouponEntry {
    public final int partnerId;
    public final int couponId;
    public final Options options;
    public final int position;

    public CouponEntry(int partnerId, int couponId, Options options, int position) {
        this.partnerId = partnerId;
        this.couponId = couponId;
        this.options = options;
        this.position = position;
    }
}
