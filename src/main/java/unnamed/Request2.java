/*
 * Wraps a single TargetProto field, target, plus a presence mask and a memoized initialized state.
 * It has no accessors of its own. dynamicMethod supplies the generic operations, including
 * creating Request2Builder instances and lazily building one shared parser from the registered
 * DEFAULT_INSTANCE.
 */
package unnamed;

public final class Request2 extends MessageBase
        implements MessageOrBuilder {

    public static final Request2 DEFAULT_INSTANCE = new Request2();

    public int bitField0;
    public TargetProto target;
    public byte memoizedIsInitialized;

    private Request2() {
        // Starts at 2, outside the 0 or 1 written by the set case, so an unrecorded state stays
        // distinguishable.
        memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(int operation, Object param) {
        Object result = null;
        Object fields[];
        switch (operation - 1) {
            case 0: // is initialized
                // Returns the memoized byte as is, so a fresh instance reports 2 until the set
                // case runs.
                result = memoizedIsInitialized;
                break;
            case 1: // set memoized is initialized
                // A null param stores 0, and any other param stores 1.
                memoizedIsInitialized = (byte) (param == null ? 0 : 1);
                break;
            case 2: // message info
                fields = new Object[]{
                    "",
                    "",
                };
                result = newMessageInfo(DEFAULT_INSTANCE, "", fields);
                break;
            case 3: // new instance
                result = new Request2();
                break;
            case 4: // new builder
                result = new Request2Builder((byte) 0);
                break;
            case 5: // default instance
                result = DEFAULT_INSTANCE;
                break;
            case 6: // parser
                result = PARSER;
                // The second null check inside the lock keeps concurrent first callers from each
                // creating a parser.
                if (result == null) {
                    synchronized (Request2.class) {
                        result = PARSER;
                        if (result == null) {
                            result = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = (Parser) result;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    public static volatile Parser PARSER;

    static {
        registerDefaultInstance(Request2.class, DEFAULT_INSTANCE);
    }
}
