/*
 * Message holding author and source strings, used as Ad's optional credit; both default to empty.
 * dynamicMethod serves new instances, a CreditBuilder, the shared default and a lazily created
 * parser. The class also exposes a static ValueConverter built from CreditEnumMap.
 */
package unnamed;

public final class Credit extends MessageBase implements MessageOrBuilder {
    public static final Credit DEFAULT_INSTANCE = new Credit();
    public String author = "";

    private Credit() {
    }

    public final String getAuthor() {
        return author;
    }

    public final String getSource() {
        return source;
    }

    /**
     * Declared after the getters but still initialised with the other instance fields before the
     * constructor body runs.
     */
    public String source = "";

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
                return new Credit();
            case 4:
                return new CreditBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Created once under the class lock; later calls take the unlocked fast path.
                Parser parser = Credit.parser;
                if (parser == null) {
                    synchronized (Credit.class) {
                        parser = Credit.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            Credit.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static volatile Parser parser;

    static {
        // Static initialisers run in textual order, so this registration happens before converter
        // below is assigned.
        MessageBase.registerDefaultInstance(Credit.class, DEFAULT_INSTANCE);
    }

    /**
     * Maps stored ints to CreditType values, with UNRECOGNIZED for unknown numbers.
     */
    public static final ValueConverter converter = new CreditEnumMap();
}
