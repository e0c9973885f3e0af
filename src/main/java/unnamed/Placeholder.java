/*
 * Message with no fields, whose dynamicMethod still provides a fresh instance, a
 * PlaceholderBuilder, the shared default and a lazily created parser. Its message info is built
 * from an empty object array. The static block registers the default instance when the class
 * initialises.
 */
package unnamed;

public final class Placeholder extends MessageBase implements MessageOrBuilder {
    public static final Placeholder DEFAULT_INSTANCE = new Placeholder();

    private Placeholder() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[0];
                // With no fields, the object array given to newMessageInfo is empty.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\0", objects);
            case 3:
                return new Placeholder();
            case 4:
                return new PlaceholderBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Created once under the class lock; the unlocked read skips locking afterwards.
                Parser parser = Placeholder.parser;
                if (parser == null) {
                    synchronized (Placeholder.class) {
                        parser = Placeholder.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            Placeholder.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Volatile so the published parser is seen by other threads.
     */
    public static volatile Parser parser;

    static {
        MessageBase.registerDefaultInstance(Placeholder.class, DEFAULT_INSTANCE);
    }
}
