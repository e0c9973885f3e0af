/*
 * A message type holding a bit field and nineteen int slots. Its dynamicMethod answers generic
 * requests chosen by an index: a constant initialized flag, message info built from twenty
 * entries, new instances and LayoutBuilders, the shared default instance and a parser created on
 * first request. The static block registers the default instance with MessageBase when the class
 * loads.
 */
package unnamed;

public final class Layout extends MessageBase implements MessageOrBuilder {
    public static final Layout defaultInstance = new Layout();
    public static volatile Parser PARSER;
    /**
     * Together with the nineteen slots this makes twenty int fields, the same count as the entries
     * in the case 2 info array.
     */
    public int bitField;
    public int slot1;
    public int slot2;
    public int slot3;
    public int slot4;
    public int slot5;
    public int slot6;
    public int slot7;
    public int slot8;
    public int slot9;
    public int slot10;
    public int slot11;
    public int slot12;
    public int slot13;
    public int slot14;
    public int slot15;
    public int slot16;
    public int slot17;
    public int slot18;
    public int slot19;

    private Layout() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Method codes are one-based: code 1 reaches case 0, code 5 gives a new LayoutBuilder and
        // code 7 the parser. Any other code throws UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new Layout();
            case 4:
                return new LayoutBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: PARSER is volatile, so once it is set the lock is
                // skipped, and the second read inside the lock keeps two threads from each
                // creating a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Layout.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(defaultInstance);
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
        MessageBase.registerDefaultInstance(Layout.class, defaultInstance);
    }
}
