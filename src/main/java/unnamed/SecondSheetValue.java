/*
 * A message type with no fields beyond bitField0_, built on MessageBase. It registers one shared
 * default instance when the class loads. dynamicMethod answers the base class's requests by code,
 * handing out new instances, builders, the default instance or one lazily made parser.
 */
package unnamed;

/**
 * One of the values a StyleSheet2 can hold; the client reads none of its fields.
 */
public final class SecondSheetValue extends MessageBase implements MessageOrBuilder {
    public static final SecondSheetValue DEFAULT_INSTANCE = new SecondSheetValue();
    public static volatile Parser PARSER;

    public int bitField0_;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, since static initializers run in textual order.
        registerDefaultInstance(SecondSheetValue.class, DEFAULT_INSTANCE);
    }

    private SecondSheetValue() {
    }

    public static SecondSheetValueBuilder newBuilder() {
        return (SecondSheetValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 4:
                return new SecondSheetValue();
            case 5:
                return new SecondSheetValueBuilder((byte) 0);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // Double-checked locking: PARSER is volatile, so after the first caller builds it
                // under the class lock, later calls return it without locking, and racing first
                // calls still make only one.
                Parser result = PARSER;
                if (result == null) {
                    synchronized (SecondSheetValue.class) {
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
