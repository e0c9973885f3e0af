/*
 * Builds a CouponList from a copy of the default instance. addAllRequests copies the message on
 * write, replaces a list it cannot change with a mutable copy, then appends each item in iteration
 * order.
 */
package unnamed;

public final class CouponListBuilder extends MessageBuilder implements MessageOrBuilder {
    private CouponListBuilder() {
        super(CouponList.DEFAULT_INSTANCE);
    }

    public final CouponListBuilder addAllRequests(Iterable coupons) {
        copyOnWrite();
        CouponList list = (CouponList) this.instance;
        if (!list.coupons_.isModifiable()) {
            list.coupons_ = MessageBase.mutableCopy(list.coupons_);
        }
        for (Object coupon : coupons) {
            list.coupons_.add(coupon);
        }
        return this;
    }

    /**
     * The byte argument only tells this constructor apart from the private one;
     * CouponList.dynamicMethod calls it.
     */
    CouponListBuilder(byte unused) {
        this();
    }
}
