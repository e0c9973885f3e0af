/*
 * Message carrying one byte-string field, reference, that starts as ByteString.EMPTY rather than
 * null, alongside a bitField and the memoized initialization byte. No setters are declared;
 * ReferenceBuilder is made through dynamicMethod's builder branch, and the parser is created once
 * and shared.
 */
package unnamed;

public final class Reference extends MessageBase implements MessageOrBuilder {
    public static volatile Parser parser;
    public static final Reference DEFAULT_INSTANCE = new Reference();
    public int bitField;
    public byte memoizedIsInitialized = 2;
    /**
     * An unset field reads as the empty byte string, so readers need no null check before a value
     * is set.
     */
    public ByteString reference = ByteString.EMPTY;

    static {
        MessageBase.registerDefaultInstance(Reference.class, DEFAULT_INSTANCE);
    }

    private Reference() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        Parser parser;
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Reference();
            case 4:
                return new ReferenceBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = Reference.parser;
                if (parser == null) {
                    synchronized (Reference.class) {
                        parser = Reference.parser;
                        if (parser == null) {
                            // Built from DEFAULT_INSTANCE inside the lock and published through
                            // the volatile field.
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            Reference.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
