/*
 * Lite protobuf message pairing a type URL with an opaque byte payload. It has only getters, so
 * its instances come from parsing through the lazily created PARSER or from the default instance.
 */
package unnamed;

public final class AnyProto extends MessageBase implements MessageOrBuilder {
    public static final AnyProto DEFAULT_INSTANCE = new AnyProto();
    public static volatile Parser PARSER;
    public String typeUrl = "";
    public ByteString value = ByteString.EMPTY;

    private AnyProto() {
    }

    public final String getTypeUrl() {
        return this.typeUrl;
    }

    public final ByteString getValue() {
        return this.value;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Method codes are shifted down by one. The builder case returns null, so no builder is
        // made for this message.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new AnyProto();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and is checked both outside and inside the class lock. One
                // parser is created, and all threads then see it.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AnyProto.class) {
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
        MessageBase.registerDefaultInstance(AnyProto.class, DEFAULT_INSTANCE);
    }
}
