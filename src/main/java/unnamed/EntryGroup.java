/*
 * An empty message type with no fields. Its dynamicMethod hook answers by case number: it returns
 * the default instance, fresh instances, message info built from an empty object array, and a
 * parser that is created once on first request and then reused. The static block registers the
 * default instance with MessageBase when the class loads.
 */
package unnamed;

public final class EntryGroup extends MessageBase implements MessageOrBuilder {
    public static final EntryGroup DEFAULT_INSTANCE = new EntryGroup();
    public static volatile Parser PARSER;

    private EntryGroup() {
    }

    /**
     * Routes through the default instance's dynamicMethod with the parser request, so every caller
     * gets the same cached PARSER.
     */
    public static Parser getParser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Cases are offset by one from the incoming number. Case 4, the builder request, returns
        // null because this type has no builder. Any number outside 1 to 7 throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new EntryGroup();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once without the lock, then
                // read again under the class lock, so two threads racing on the first call still
                // publish a single parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EntryGroup.class) {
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
        // DEFAULT_INSTANCE is assigned by its field initializer, which runs before this block, so
        // a non-null instance is registered.
        MessageBase.registerDefaultInstance(EntryGroup.class, DEFAULT_INSTANCE);
    }
}
