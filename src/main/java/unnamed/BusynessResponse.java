/*
 * Carries the busyness data as a message. Its dynamicMethod answers the message runtime's numbered
 * requests: initialization state, message info, a new instance, a builder, the default instance,
 * and a parser shared by all callers.
 */
package unnamed;

import java.util.List;

/**
 * A landmark's busyness (nested in LandmarkContext): hourly values over a week, where a negative
 * value stands for that many hours without data, and the busyness right now.
 */
public final class BusynessResponse extends MessageBase implements MessageOrBuilder {
    public static final BusynessResponse DEFAULT_INSTANCE = new BusynessResponse();
    public static volatile Parser PARSER;
    public int bitField0;
    public ProtoList values = emptyProtobufList();
    public float currentBusyness;

    private BusynessResponse() {}

    /** The number of values. */
    public final int size() {
        return values.size();
    }

    public final List getValues() {
        return values;
    }

    public final float getCurrentBusyness() {
        return currentBusyness;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Request numbers are shifted down by one, so request 1 lands on case 0; any number
        // outside 1 to 7 throws.
        switch (methodToInvoke - 1) {
            case 0:
                // Always reports the message as initialized, and case 1 ignores its argument.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[3]);
            case 3:
                return new BusynessResponse();
            case 4:
                return new BusynessResponseBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile and is read again inside the lock, so
                // only one parser is ever created and published.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BusynessResponse.class) {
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
        // Registers the default instance when the class loads, so the runtime can look it up by
        // class.
        registerDefaultInstance(BusynessResponse.class, DEFAULT_INSTANCE);
    }
}
