/*
 * A lite protobuf message built from raw key bytes through fromBytes or from a builder. Its base
 * class calls dynamicMethod with a method number to get the initialization state, message info,
 * new instances, builders, the default instance or the shared parser.
 */
package unnamed;

/**
 * A key decoded from the bytes of a base64 key string; the client reads none of its fields.
 */
public final class KeyData extends MessageBase implements MessageOrBuilder {
    public static final KeyData DEFAULT_INSTANCE = new KeyData();
    public static volatile Parser PARSER;

    public int bitField0_;

    static {
        registerDefaultInstance(KeyData.class, DEFAULT_INSTANCE);
    }

    private KeyData() {
    }

    /** Parses the key's bytes; bytes that are no key give an InvalidProtoException. */
    public static KeyData fromBytes(byte[] data) throws InvalidProtoException {
        return (KeyData) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static KeyDataBuilder newBuilder() {
        return (KeyDataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Method numbers are matched as given, without a shift, so 1 is the is-initialized query,
        // which always answers 1.
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 4:
                return new KeyData();
            case 5:
                // The byte argument only selects the builder's package-visible constructor.
                return new KeyDataBuilder((byte) 0);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // Double-checked locking: the lock is taken only while no parser exists, and the
                // second read inside it keeps a single shared parser.
                Parser result = PARSER;
                if (result == null) {
                    synchronized (KeyData.class) {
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
