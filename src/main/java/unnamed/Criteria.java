/*
 * A protobuf-lite message whose dynamicMethod switches on the runtime's request numbers 1 to 7
 * directly, not shifted down by one. Request 5 creates a CriteriaBuilder, and newBuilder reaches
 * it through createBuilder from the default instance. The static block registers DEFAULT_INSTANCE
 * with MessageBase when the class loads.
 */
package unnamed;

/**
 * The conditions of a StyleTarget; the client reads none of its fields.
 */
public final class Criteria extends MessageBase implements MessageOrBuilder {
    public static final Criteria DEFAULT_INSTANCE = new Criteria();
    public static volatile Parser PARSER;

    /**
     * Nothing here sets or reads bitField0_; only the protobuf runtime can change it.
     */
    public int bitField0_;

    static {
        registerDefaultInstance(Criteria.class, DEFAULT_INSTANCE);
    }

    private Criteria() {
    }

    public static CriteriaBuilder newBuilder() {
        return (CriteriaBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Any number outside 1 to 7 throws UnsupportedOperationException.
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 4:
                return new Criteria();
            case 5:
                return new CriteriaBuilder((byte) 0);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // Double-checked locking on the volatile PARSER creates one parser under the class
                // lock, and later calls return it without locking.
                Parser result = PARSER;
                if (result == null) {
                    synchronized (Criteria.class) {
                        result = PARSER;
                        if (result == null) {
                            PARSER = result = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
