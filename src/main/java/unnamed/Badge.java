/*
 * Message with a name, a width, an optional Quota and an Info size, written through BadgeBuilder.
 * getQuota substitutes Quota.DEFAULT_INSTANCE for an unset quota, while hasQuota reports whether
 * one was set. dynamicMethod uses the same shifted dispatch as the other messages here and creates
 * its parser once under the class lock. DEFAULT_INSTANCE is registered with MessageBase in the
 * static block.
 */
package unnamed;

public final class Badge extends MessageBase implements MessageOrBuilder {
    public static final Badge DEFAULT_INSTANCE = new Badge();
    public int width;
    public Quota quota;
    /**
     * Stays null until BadgeBuilder.setSize stores a built Info.
     */
    public Info size;
    public String name = "";

    private Badge() {
    }

    public final String getName() {
        return name;
    }

    public final int getWidth() {
        return width;
    }

    public final boolean hasQuota() {
        return quota != null;
    }

    public final Quota getQuota() {
        Quota quota = this.quota;
        return quota == null ? Quota.DEFAULT_INSTANCE : quota;
    }

    public static BadgeBuilder newBuilder() {
        return (BadgeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser getParserForType() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Codes 1..7 map to cases 0..6; anything else throws UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Badge();
            case 4:
                return new BadgeBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created at most once: the unlocked read is the fast path, and the
                // re-read under the lock covers a race between threads.
                Parser parser = Badge.parser;
                if (parser == null) {
                    synchronized (Badge.class) {
                        parser = Badge.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            Badge.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Volatile so the parser assigned under the lock is seen by unlocked readers.
     */
    public static volatile Parser parser;

    static {
        MessageBase.registerDefaultInstance(Badge.class, DEFAULT_INSTANCE);
    }
}
