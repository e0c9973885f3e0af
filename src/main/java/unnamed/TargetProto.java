/*
 * Defines an empty message type whose only field is a bitField0_ word. One shared default instance
 * is registered as the class loads and seeds every builder. dynamicMethod answers numbered
 * requests from the base class, building new instances, builders or the parser on demand.
 */
package unnamed;

/**
 * What a Request2 is about; the client reads none of its fields.
 */
public final class TargetProto extends MessageBase implements MessageOrBuilder {
    public static final TargetProto DEFAULT_INSTANCE = new TargetProto();
    public static volatile Parser PARSER;

    public int bitField0_;

    static {
        // Runs after the DEFAULT_INSTANCE initializer above because static initializers execute in
        // textual order, so the registered instance is never null.
        registerDefaultInstance(TargetProto.class, DEFAULT_INSTANCE);
    }

    private TargetProto() {
    }

    public static TargetProtoBuilder newBuilder() {
        return (TargetProtoBuilder) DEFAULT_INSTANCE.createBuilder();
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
                return new TargetProto();
            case 5:
                return new TargetProtoBuilder((byte) 0);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // Double-checked lazy creation: the volatile read skips locking once PARSER is
                // set, and the second read under the lock keeps two threads from both building a
                // parser.
                Parser result = PARSER;
                if (result == null) {
                    synchronized (TargetProto.class) {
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
