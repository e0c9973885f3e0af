package unnamed;

/**
 * One entry of a membership's attributes. Nothing reads its fields, so it declares none; what it
 * carries on the wire is kept as unknown fields.
 */
public final class AttributeEntry extends MessageBase implements MessageOrBuilder {
    public static final AttributeEntry DEFAULT_INSTANCE;
    public static volatile Parser PARSER;

    static {
        DEFAULT_INSTANCE = new AttributeEntry();
        MessageBase.registerDefaultInstance(AttributeEntry.class, DEFAULT_INSTANCE);
    }

    private AttributeEntry() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new AttributeEntry();
            case 4:
                return new AttributeEntryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser tp = PARSER;
                if (tp == null) {
                    synchronized (AttributeEntry.class) {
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
