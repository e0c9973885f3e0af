/*
 * Message holding one repeated string field, values, which starts as the shared empty list.
 * newBuilder returns a StringListBuilder. That builder's addAllValues swaps in a mutable copy of
 * the list before writing. The static block registers DEFAULT_INSTANCE before newBuilder can use
 * it.
 */
package unnamed;

public final class StringList extends MessageBase implements MessageOrBuilder {
    public static final StringList DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public ProtoList values = ProtoArrayList.EMPTY_LIST;

    static {
        DEFAULT_INSTANCE = new StringList();
        MessageBase.registerDefaultInstance(StringList.class, DEFAULT_INSTANCE);
    }

    private StringList() {
    }

    public static StringListBuilder newBuilder() {
        // The cast needs createBuilder to return a StringListBuilder; case 4 of dynamicMethod
        // constructs exactly that type.
        return (StringListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Answers the protobuf runtime's per-operation requests for this message type.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StringList();
            case 4:
                return new StringListBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser tp = PARSER;
                if (tp == null) {
                    // The class-level lock pairs with the volatile PARSER so the parser is created
                    // once.
                    synchronized (StringList.class) {
                        tp = PARSER;
                        if (tp == null) {
                            tp = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = tp;
                        }
                    }
                }
                return tp;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
