/*
 * Message with a text, an id and a title, which are empty strings and 0 until set. Its generic
 * operations run through dynamicMethod. The static block registers the shared default instance
 * when the class loads, and the parser is created only on first request.
 */
package unnamed;

public final class Extra extends MessageBase implements MessageOrBuilder {
    public static final Extra DEFAULT_INSTANCE = new Extra();
    public static volatile Parser PARSER;

    public String text = "";
    public int id;
    public String title = "";

    private Extra() {
    }

    public final String getText() {
        return this.text;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public static Extra getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Index 1 returns 1 as the initialization flag, 3 an empty message info, 4 a new instance,
        // 6 the default instance and 7 the parser. Indexes 2 and 5 return null, and any other
        // index throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Extra();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile, so only the first thread to take the
                // class lock creates the parser, and every later call returns it without locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Extra.class) {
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
        MessageBase.registerDefaultInstance(Extra.class, DEFAULT_INSTANCE);
    }
}
