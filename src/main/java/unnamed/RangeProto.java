/*
 * Declares a message whose only field is bitField0_, plus its default instance, builder entry and
 * parser. The static block runs after the DEFAULT_INSTANCE initializer, because static
 * initializers run in textual order, so a non-null instance is registered. dynamicMethod switches
 * on the index as given, so its cases run from 1 to 7 without first subtracting one.
 */
package unnamed;

/**
 * A range carried in an Extent or an EditRequest; the client reads none of its fields.
 */
public final class RangeProto extends MessageBase implements MessageOrBuilder {
    public static final RangeProto DEFAULT_INSTANCE = new RangeProto();
    public static volatile Parser PARSER;

    public int bitField0_;

    static {
        registerDefaultInstance(RangeProto.class, DEFAULT_INSTANCE);
    }

    private RangeProto() {
    }

    public static RangeProtoBuilder newBuilder() {
        return (RangeProtoBuilder) DEFAULT_INSTANCE.createBuilder();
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
                return new RangeProto();
            case 5:
                return new RangeProtoBuilder((byte) 0);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // The class lock is taken only while PARSER is still null, and PARSER is checked
                // again inside it, so concurrent first callers share one parser.
                Parser result = PARSER;
                if (result == null) {
                    synchronized (RangeProto.class) {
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
