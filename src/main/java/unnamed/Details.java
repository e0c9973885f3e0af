/*
 * Message holding an origin list, a name and a description, which start as null, "" and "".
 * DetailsBuilder, obtained through newBuilder, writes these public fields and records each one in
 * bitField. dynamicMethod answers the runtime's generic requests by branch number, from the cached
 * initialization byte to a parser built once and shared.
 */
package unnamed;

public final class Details extends MessageBase implements MessageOrBuilder {
    public static volatile Parser parser;
    public static final Details DEFAULT_INSTANCE = new Details();
    public int bitField;
    /**
     * The store branch writes only 0 or 1, so the starting value 2 means no result has been stored
     * yet.
     */
    public byte memoizedIsInitialized = 2;
    public SavedList origin;
    public String name = "";
    public String description = "";

    static {
        // This block follows the DEFAULT_INSTANCE declaration, so the instance is already built
        // when it is registered.
        MessageBase.registerDefaultInstance(Details.class, DEFAULT_INSTANCE);
    }

    private Details() {
    }

    public final SavedList getOrigin() {
        // An unset origin reads as SavedList's default instance, so this getter does not return
        // null.
        return origin == null ? SavedList.DEFAULT_INSTANCE : origin;
    }

    public static DetailsBuilder newBuilder() {
        return (DetailsBuilder) DEFAULT_INSTANCE.newBuilderForType();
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
                Object[] objects = {"", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Details();
            case 4:
                return new DetailsBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = Details.parser;
                if (parser == null) {
                    synchronized (Details.class) {
                        parser = Details.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            Details.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
