/*
 * Holds the primary and secondary strings of a segment row, plus one shared default instance and
 * one parser. The static block creates DEFAULT_INSTANCE and registers it with MessageBase.
 * getParser goes through that instance's dynamicMethod, which builds the parser once and then
 * reuses it.
 */
package unnamed;

/**
 * One segment row of a flight card: a primary and a secondary label (ProtoClassDef.members,
 * shown through LabelPair).
 */
public final class ProtoMember extends MessageBase implements MessageOrBuilder {
    public static final ProtoMember DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    /**
     * Both labels start as empty strings, not null, so the getters never return null for an unset
     * row.
     */
    public String primary_ = "";
    public String secondary_ = "";

    private ProtoMember() {
    }

    public final String getPrimary() {
        return this.primary_;
    }

    public final String getSecondary() {
        return this.secondary_;
    }

    public static Parser getParser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The index is one-based. Index 1 gives the byte 1, 2 returns null, 3 the message info, 4
        // a new empty message, 6 the default instance and 7 the parser. There is no builder, so
        // index 5, like any unknown index, throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMember();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is read once without the lock and again under the class lock, because
                // another thread may have set it while this one waited. Being volatile, the
                // published parser is seen by every thread.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMember.class) {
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
        ProtoMember protoMember = new ProtoMember();
        DEFAULT_INSTANCE = protoMember;
        MessageBase.registerDefaultInstance(ProtoMember.class, protoMember);
    }
}
