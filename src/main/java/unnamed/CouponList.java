/*
 * A protobuf-lite message that holds one list of coupon requests. It starts from a shared empty
 * list, and instances with content are made only through CouponListBuilder. dynamicMethod answers
 * the runtime's numbered requests, with case 4 making that builder, and the static block registers
 * the default instance when the class loads.
 */
package unnamed;

import java.util.List;

/**
 * Coupons related to the one shown (PagedRequest entries), passed to the coupon screen as bytes.
 */
public final class CouponList extends MessageBase implements MessageOrBuilder {
    public static final CouponList DEFAULT_INSTANCE = new CouponList();
    public static volatile Parser PARSER;
    /**
     * Starts as the shared EMPTY_LIST; CouponListBuilder replaces it with a mutable copy before
     * adding anything.
     */
    public ProtoList coupons_ = ProtoArrayList.EMPTY_LIST;

    private CouponList() {
    }

    /**
     * Returns the stored list itself, without a copy, through an unchecked conversion from the raw
     * ProtoList.
     */
    public final List<PagedRequest> getCouponsList() {
        return this.coupons_;
    }

    public static CouponList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CouponListBuilder newBuilder() {
        return (CouponListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Request numbers 1 to 7 become cases 0 to 6, and any other number throws
        // UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new CouponList();
            case 4:
                return new CouponListBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER lets racing threads create only
                // one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CouponList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        MessageBase.registerDefaultInstance(CouponList.class, DEFAULT_INSTANCE);
    }
}
