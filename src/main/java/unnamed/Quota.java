/*
 * Message holding a kind number and an integer limit, set through QuotaBuilder and read by
 * Badge.getQuota. getKind maps the stored number to QuotaKind and falls back to UNRECOGNIZED.
 * dynamicMethod supplies instances, the builder, the default and a parser that is created once
 * under the class lock.
 */
package unnamed;

public final class Quota extends MessageBase implements MessageOrBuilder {
    public static final Quota DEFAULT_INSTANCE = new Quota();
    /**
     * Raw enum number, read back through getKind.
     */
    public int kind;
    public int limit;

    private Quota() {}

    public final QuotaKind getKind() {
        // A number with no QuotaKind constant reads as UNRECOGNIZED instead of null.
        QuotaKind number = QuotaKind.forNumber(kind);
        return number == null ? QuotaKind.UNRECOGNIZED : number;
    }

    public final int getLimit() {
        return limit;
    }

    public static QuotaBuilder newBuilder() {
        // Casts whatever createBuilder returns to QuotaBuilder.
        return (QuotaBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Quota();
            case 4:
                return new QuotaBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation, so only one parser is ever installed.
                Parser parser = Quota.parser;
                if (parser == null) {
                    synchronized (Quota.class) {
                        parser = Quota.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            Quota.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Volatile so unlocked readers see the parser assigned under the lock.
     */
    public static volatile Parser parser;

    static {
        MessageBase.registerDefaultInstance(Quota.class, DEFAULT_INSTANCE);
    }
}
