/*
 * Defines a message holding a repeated list of Event messages and answers the MessageBase dispatch
 * hook with its default instance, new instances, an EventBatchBuilder2 and a lazily created
 * parser. EventBatchBuilder2.addEvents appends to the list, replacing it with a mutable copy first
 * when needed.
 */
package unnamed;

public final class EventBatch extends MessageBase implements MessageOrBuilder {
    public static final EventBatch DEFAULT_INSTANCE = new EventBatch();
    public static volatile Parser PARSER;
    /**
     * Starts as ProtoArrayList.EMPTY_LIST; unlike the singular messages here it has no bitField0,
     * and emptiness is read from size().
     */
    public ProtoList events = ProtoArrayList.EMPTY_LIST;

    private EventBatch() {}

    public static EventBatchBuilder2 newBuilder() {
        return (EventBatchBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // A methodToInvoke of 6 reaches case 5 and returns the shared DEFAULT_INSTANCE rather than
        // a new one.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", Event.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", (Object[]) objects);
            case 3:
                return new EventBatch();
            case 4:
                return new EventBatchBuilder2((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EventBatch.class) {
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
        registerDefaultInstance(EventBatch.class, DEFAULT_INSTANCE);
    }
}
