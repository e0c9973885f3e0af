/*
 * Defines an empty message type that carries no data beyond bitField0_. Its single default
 * instance is registered at class load and serves as the template for builders and as the seed of
 * its parser.
 */
package unnamed;

/**
 * One of the values a StyleSheet2 can hold; the client reads none of its fields.
 */
public final class ThirdSheetValue extends MessageBase implements MessageOrBuilder {
    public static final ThirdSheetValue DEFAULT_INSTANCE = new ThirdSheetValue();
    public static volatile Parser PARSER;

    public int bitField0_;

    static {
        // Registration sees an already-built DEFAULT_INSTANCE because its initializer appears
        // earlier in the class text.
        registerDefaultInstance(ThirdSheetValue.class, DEFAULT_INSTANCE);
    }

    private ThirdSheetValue() {
    }

    public static ThirdSheetValueBuilder newBuilder() {
        return (ThirdSheetValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Request codes 1 to 7 come from the base class; any other code throws
        // UnsupportedOperationException.
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 4:
                return new ThirdSheetValue();
            case 5:
                return new ThirdSheetValueBuilder((byte) 0);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // PARSER is volatile, so a thread that reads it without the lock sees a fully
                // built parser; the recheck under the class lock means only one parser is ever
                // stored.
                Parser result = PARSER;
                if (result == null) {
                    synchronized (ThirdSheetValue.class) {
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
