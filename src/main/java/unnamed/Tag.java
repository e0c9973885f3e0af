/*
 * Message holding a key and a value string, both empty by default, with getKey marked deprecated.
 * Its builder is CaptionBuilder, whose base is Tag.DEFAULT_INSTANCE, and dynamicMethod returns one
 * when a builder is requested. PageLayout's message info refers to Tag.class.
 */
package unnamed;

public final class Tag extends MessageBase implements MessageOrBuilder {
    public static final Tag DEFAULT_INSTANCE = new Tag();
    public String key = "";
    public String value = "";

    private Tag() {
    }

    @Deprecated
    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Two entries are passed along with the default instance to newMessageInfo.
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Tag();
            case 4:
                // CaptionBuilder is the builder whose base instance is Tag.DEFAULT_INSTANCE.
                return new CaptionBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Created once under the class lock; afterwards the volatile read returns the
                // parser without locking.
                Parser parser = Tag.parser;
                if (parser == null) {
                    synchronized (Tag.class) {
                        parser = Tag.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            Tag.parser = parser;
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
        MessageBase.registerDefaultInstance(Tag.class, DEFAULT_INSTANCE);
    }
}
