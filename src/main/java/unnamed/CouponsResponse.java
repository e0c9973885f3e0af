/*
 * A protobuf-lite message with two repeated fields, both starting as the shared empty list, whose
 * getters return the stored lists without copying. dynamicMethod answers the runtime's numbered
 * requests and returns null for the builder request, so the type offers no builder. It also makes
 * one parser lazily, and the static block registers the default instance when the class loads.
 */
package unnamed;

public final class CouponsResponse extends MessageBase implements MessageOrBuilder {
    public static final CouponsResponse DEFAULT_INSTANCE = new CouponsResponse();
    public static volatile Parser PARSER;
    /** A destination's itinerary entries (PagedRequest) and the lists they refer to (Extra). */
    public ProtoList entries_ = ProtoArrayList.EMPTY_LIST;
    /**
     * Also starts as the shared empty list, and nothing here adds to it.
     */
    public ProtoList allItems_ = ProtoArrayList.EMPTY_LIST;

    private CouponsResponse() {
    }

    /**
     * The raw List return type means callers must cast each element themselves.
     */
    public final java.util.List getEntries() {
        return this.entries_;
    }

    public final java.util.List getAllItems() {
        return this.allItems_;
    }

    public static CouponsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Request numbers 1 to 7 map to cases 0 to 6, and any other number throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new CouponsResponse();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates only one parser even when
                // threads race.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CouponsResponse.class) {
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
        MessageBase.registerDefaultInstance(CouponsResponse.class, DEFAULT_INSTANCE);
    }
}
