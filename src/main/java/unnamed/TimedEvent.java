/*
 * A protobuf-lite message with a presence bitfield, an int sessionId and a Timestamps
 * sessionState. newBuilder starts a TimedEventBuilder from defaultInstance. dynamicMethod answers
 * the runtime's numbered requests, creating instances and builders and sharing one lazily built
 * parser.
 */
package unnamed;

public final class TimedEvent extends MessageBase implements MessageOrBuilder {
    private TimedEvent() {
    }

    public static TimedEventBuilder newBuilder() {
        // The cast holds because case 4 of dynamicMethod creates a TimedEventBuilder.
        return (TimedEventBuilder) defaultInstance.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        // The requests are 1-based, so method 7, the parser request, lands on case 6.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new TimedEvent();
            case 4:
                return new TimedEventBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                // Lazily create the shared parser.
                Parser obj = parser;
                if (obj == null) {
                    synchronized (TimedEvent.class) {
                        obj = parser;
                        if (obj == null) {
                            obj = new DefaultInstanceParser(defaultInstance);
                            parser = obj;
                        }
                    }
                }
                return obj;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int bitField;
    public int sessionId;
    public static volatile Parser parser;
    public Timestamps sessionState;
    /**
     * Although it is declared after dynamicMethod, this is assigned before the static block below
     * registers it, since static initializers run in source order.
     */
    public static final TimedEvent defaultInstance = new TimedEvent();

    static {
        MessageBase.registerDefaultInstance(TimedEvent.class, defaultInstance);
    }
}
