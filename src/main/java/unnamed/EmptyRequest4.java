/*
 * Field-less message whose dynamicMethod serves MessageBase's numbered requests: a constant byte,
 * message info with no objects, fresh instances, builders, the default instance and a cached
 * parser. The default instance is built once in the static block and shared by the builder and
 * parser.
 */
package unnamed;

public final class EmptyRequest4 extends MessageBase implements MessageOrBuilder {
    public static final EmptyRequest4 DEFAULT_INSTANCE;
    public static volatile Parser PARSER = null;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Shifts the 1-based request code to 0-based cases; a code of 0 or 8 reaches default and
        // throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return MessageBase.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyRequest4();
            case 4:
                return new EmptyRequest4Builder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Only the first callers take the lock; the recheck inside it keeps a single
                // parser even when threads race.
                if (parser == null) {
                    synchronized (EmptyRequest4.class) {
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
        // The same object is stored and registered, so the registered instance and
        // DEFAULT_INSTANCE are one.
        EmptyRequest4 defaultInstance = new EmptyRequest4();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(EmptyRequest4.class, defaultInstance);
    }

    private EmptyRequest4() {
    }
}
