/*
 * A message type without fields, shaped like EmptyMessage22: a DEFAULT_INSTANCE built and then
 * registered during class loading, a dispatcher for base-class requests, and EmptyMessage3Builder
 * as its builder.
 */
package unnamed;

public final class EmptyMessage32 extends MessageBase
        implements MessageOrBuilder {
    public static final EmptyMessage32 DEFAULT_INSTANCE =
            new EmptyMessage32();

    private EmptyMessage32() {
    }

    /**
     * Cases are selected by methodToInvoke minus one, so valid inputs run from 1 to 7. The
     * argument is never used, and anything outside that range throws.
     */
    @Override
    protected final Object dynamicMethod(
            int methodToInvoke,
            Object argument) {
        // Operations, in order: initialized flag, memoization, message info,
        // new instance, new builder, default instance, parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[0];
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\0\0", objects);
            case 3:
                return new EmptyMessage32();
            case 4:
                return new EmptyMessage3Builder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Locking on the class object and re-reading PARSER means only the first
                    // thread past the null check creates the parser; later callers take the
                    // volatile fast path.
                    synchronized (EmptyMessage32.class) {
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

    public static volatile Parser PARSER;

    static {
        MessageBase.registerDefaultInstance(EmptyMessage32.class,
                DEFAULT_INSTANCE);
    }
}
