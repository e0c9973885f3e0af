/*
 * A message type with no fields beyond bitField0_, registered as its own default instance when the
 * class loads. dynamicMethod maps the base class's request codes to answers: new instances,
 * builders, the default instance and a parser made on first use.
 */
package unnamed;

/**
 * What a StyleTarget selects; the client reads none of its fields.
 */
public final class Selector extends MessageBase implements MessageOrBuilder {
    public static final Selector DEFAULT_INSTANCE = new Selector();
    public static volatile Parser PARSER;

    public int bitField0_;

    static {
        // Safe to run here because DEFAULT_INSTANCE is assigned earlier in textual order.
        registerDefaultInstance(Selector.class, DEFAULT_INSTANCE);
    }

    private Selector() {
    }

    public static SelectorBuilder newBuilder() {
        return (SelectorBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Codes 1 to 7 each get an answer; any other code throws UnsupportedOperationException.
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 4:
                return new Selector();
            case 5:
                return new SelectorBuilder((byte) 0);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // PARSER is read once into a local; the class lock and a second check let only the
                // first caller create it.
                Parser result = PARSER;
                if (result == null) {
                    synchronized (Selector.class) {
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
