/*
 * Holds a timestamp, a list of items and a ByteString payload, along with a presence mask.
 * newBuilder and the new-builder case both hand out EventBuilder. dynamicMethod builds one shared
 * parser lazily from the registered DEFAULT_INSTANCE.
 */
package unnamed;

public final class Session extends MessageBase
        implements MessageOrBuilder {

    public static final Session DEFAULT_INSTANCE = new Session();

    public int bitField0;
    public long timestamp;
    public ProtoList items;
    public ByteString payload;

    private Session() {
        // items and payload start on shared EMPTY constants instead of null, so reading them on a
        // default Session never meets null.
        items = ProtoArrayList.EMPTY_LIST;
        payload = ByteString.EMPTY;
    }

    public static EventBuilder newBuilder() {
        // The cast assumes createBuilder returns an EventBuilder, matching what the new-builder
        // case creates.
        return (EventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int operation, Object param) {
        Object result = null;
        Object fields[];
        switch (operation - 1) {
            case 0: // is initialized
                // Reported as 1 without inspecting items or payload; the set case stores nothing.
                result = (byte) 1;
                break;
            case 1: // set memoized is initialized
                break;
            case 2: // message info
                fields = new Object[]{
                    "",
                    "",
                    "",
                    Payload3.class,
                    "",
                };
                result = newMessageInfo(DEFAULT_INSTANCE, "", fields);
                break;
            case 3: // new instance
                result = new Session();
                break;
            case 4: // new builder
                result = new EventBuilder((byte) 0);
                break;
            case 5: // default instance
                result = DEFAULT_INSTANCE;
                break;
            case 6: // parser
                // Creation is lazy and lock-guarded: only the first caller to find PARSER still
                // null inside the lock creates the parser.
                result = PARSER;
                if (result == null) {
                    synchronized (Session.class) {
                        result = PARSER;
                        if (result == null) {
                            result = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = (Parser) result;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    public static volatile Parser PARSER;

    static {
        registerDefaultInstance(Session.class, DEFAULT_INSTANCE);
    }
}
