/*
 * Holds an empty lite message whose dynamicMethod answers the runtime's requests by number. It
 * hands out a shared default instance, new instances and builders, an empty message info, and one
 * lazily built parser.
 */
package unnamed;

/**
 * A group held by GroupList (repeated field 2). Its callers read none of its fields.
 */
public final class Group extends MessageBase implements MessageOrBuilder {
    public static final Group DEFAULT_INSTANCE = new Group();
    public static volatile Parser PARSER;

    private Group() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Shifts the request number down by one so the branches start at 0. Branch 0 always
        // reports the message as initialized, and branch 1 ignores its argument.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\0", new Object[0]);
            case 3:
                return new Group();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // The volatile read plus a second check under the class lock ensures every
                    // caller gets the same Parser.
                    synchronized (Group.class) {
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

    public static Parser parser() {
        // The cast succeeds only if GET_PARSER selects the branch returning PARSER.
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned above, so a non-null instance is registered.
        MessageBase.registerDefaultInstance(Group.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends MessageBuilder implements MessageOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
