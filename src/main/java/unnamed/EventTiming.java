/*
 * A message with two long timestamps and an int bit field. dynamicMethod answers by case, and
 * unlike the field-less messages here its builder case returns an EventTimingBuilder. The parser
 * is created once, under the class lock, on first request.
 */
package unnamed;

/** When an event started and ended, in milliseconds. */
public final class EventTiming extends MessageBase implements MessageOrBuilder {
    public static final EventTiming DEFAULT_INSTANCE = new EventTiming();
    public static volatile Parser PARSER;
    public int bitField0;
    public long startMillis;
    public long endMillis;

    private EventTiming() {
    }

    /**
     * Asks the default instance for a builder and casts the result to EventTimingBuilder, the type
     * dynamicMethod's case 4 creates.
     */
    public static EventTimingBuilder newBuilder() {
        return (EventTimingBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The switch uses the incoming number minus one. Numbers outside 1 to 7 throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new EventTiming();
            case 4:
                return new EventTimingBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read outside the lock plus the re-read inside keeps a single parser
                // when first calls race.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EventTiming.class) {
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
        // Runs after the DEFAULT_INSTANCE initializer above it, so a built instance is registered.
        MessageBase.registerDefaultInstance(EventTiming.class, DEFAULT_INSTANCE);
    }
}
