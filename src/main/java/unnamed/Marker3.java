/*
 * Extendable message with no fields of its own, only the shared default instance, the memoized
 * initialization byte and a lazily created parser. dynamicMethod dispatches on methodToInvoke
 * minus one, and its message-info branch passes a null object array to newMessageInfo.
 */
package unnamed;

public final class Marker3 extends ExtendableMessageBase implements MessageOrBuilder {
    public static volatile Parser parser;
    public static final Marker3 DEFAULT_INSTANCE = new Marker3();
    public byte memoizedIsInitialized = 2;

    static {
        MessageBase.registerDefaultInstance(Marker3.class, DEFAULT_INSTANCE);
    }

    private Marker3() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        Parser parser;
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                // Any non-null argument stores 1 and null stores 0; the starting 2 stays until
                // this branch runs.
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Marker3();
            case 4:
                return new Marker3Builder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = Marker3.parser;
                if (parser == null) {
                    // The second read under the class lock makes concurrent first callers share
                    // one parser.
                    synchronized (Marker3.class) {
                        parser = Marker3.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            Marker3.parser = parser;
                        }
                    }
                }
                return parser;
            // Branch numbers outside 0..6 after the subtraction are rejected.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
