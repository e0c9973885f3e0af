/*
 * Defines a message type that carries no readable fields and works only through dynamicMethod. The
 * shared DEFAULT_INSTANCE, registered when the class loads, backs new builders and the parser.
 * Each request number returns a fixed value, a fresh instance, a fresh builder or the lazily made
 * parser.
 */
package unnamed;

/**
 * One of the values a StyleSheet2 can hold; the client reads none of its fields.
 */
public final class FifthSheetValue extends MessageBase implements MessageOrBuilder {
    public static final FifthSheetValue DEFAULT_INSTANCE = new FifthSheetValue();
    public static volatile Parser PARSER;

    public int bitField0_;

    static {
        // Runs after the DEFAULT_INSTANCE initializer above, so the instance is already built when
        // it is registered.
        registerDefaultInstance(FifthSheetValue.class, DEFAULT_INSTANCE);
    }

    private FifthSheetValue() {
    }

    public static FifthSheetValueBuilder newBuilder() {
        return (FifthSheetValueBuilder) DEFAULT_INSTANCE.createBuilder();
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
                return new FifthSheetValue();
            case 5:
                return new FifthSheetValueBuilder((byte) 0);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // PARSER is volatile and checked again inside the class lock, so racing threads
                // create at most one DefaultInstanceParser and all return it.
                Parser result = PARSER;
                if (result == null) {
                    synchronized (FifthSheetValue.class) {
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
