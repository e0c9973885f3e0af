/*
 * Message with a single busyness field, built on the MessageBase runtime. The runtime calls
 * dynamicMethod with an operation number to get a new instance, a builder, the default instance or
 * the parser. The default instance is registered with the base class when the class loads, and the
 * parser is made lazily and only once.
 */
package unnamed;

/** A landmark's visit data, kept whole as the LandmarkVisitDataProto blob of a LandmarkContext row. */
public final class LandmarkVisitData extends MessageBase implements MessageOrBuilder {
    public static final LandmarkVisitData DEFAULT_INSTANCE = new LandmarkVisitData();
    public static volatile Parser PARSER;

    public Samples busyness;
    private LandmarkVisitData() {}
    public final boolean hasBusyness() {
        return busyness != null;
    }
    public final Samples getBusyness() {
        // Never returns null: an unset busyness reads as Samples' default instance, and
        // hasBusyness tells the two cases apart.
        return busyness == null ? Samples.getDefaultInstance() : busyness;
    }

    public static LandmarkVisitData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Operations are numbered from 1, so subtracting 1 maps them to cases 0 to 6; any other
        // number throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new LandmarkVisitData();
            case 4:
                return new LandmarkVisitDataBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read outside the lock and again
                // inside it, so concurrent first calls create a single parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LandmarkVisitData.class) {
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
        registerDefaultInstance(LandmarkVisitData.class, DEFAULT_INSTANCE);
    }
}
