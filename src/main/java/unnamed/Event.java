/*
 * Carries one event type as a raw number and reads it back as an EventType, falling back to
 * UNKNOWN_EVENT_TYPE for numbers forNumber doesn't know. newBuilder and the runtime's calls to
 * dynamicMethod supply builders, fresh instances, the shared default and a lazily created parser.
 */
package unnamed;

public final class Event extends MessageBase implements MessageOrBuilder {
    public static final Event DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public int bitField;
    public int type;

    public final EventType getType() {
        EventType eventType = EventType.forNumber(type);
        return eventType == null ? EventType.UNKNOWN_EVENT_TYPE : eventType;
    }

    private Event() {
    }

    public static EventMessageBuilder newBuilder() {
        return (EventMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Serves the runtime's requests by number: init state, schema, instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // There are no required fields to check, so the initialized query always answers 1
                // and the store case below keeps nothing.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{
                        "",
                        "",
                        EventType.internalGetVerifier()};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Event();
            case 4:
                return new EventMessageBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;

                if (parser == null) {
                    synchronized (Event.class) {
                        // Re-read under the class lock so that a parser another thread published
                        // while this one waited is kept rather than replaced.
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
        DEFAULT_INSTANCE = new Event();
        registerDefaultInstance(Event.class, DEFAULT_INSTANCE);
    }
}
