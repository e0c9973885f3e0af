/*
 * Holds a rating question's scale as a message: a list of label strings, a star count and a list
 * of integer star values, all filled by SurveyRatingBuilder. The getters read the fields directly,
 * and dynamicMethod answers the base class's numbered requests.
 */
package unnamed;

/** A rating question's scale: its low and high labels, its stars and the value of each star. */
public final class SurveyRating extends MessageBase implements MessageOrBuilder {
    public static final SurveyRating DEFAULT_INSTANCE = new SurveyRating();
    public static volatile Parser PARSER;
    /**
     * Only setNumStars sets a bit here (bit 1); neither list sets one.
     */
    public int bitField0;
    public ProtoList labels = emptyProtobufList();
    public int numStars;
    public ProtoList starValues = emptyProtobufList();

    private SurveyRating() {}

    public static SurveyRatingBuilder newBuilder() {
        return (SurveyRatingBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getNumStars() {
        return numStars;
    }

    /**
     * The index is a position in labels, in the order addLabel was called.
     */
    public final String getLabel(int index) {
        return (String) labels.get(index);
    }

    /**
     * Unboxes the stored Integer. The builder adds any Object, so an element of another type
     * throws ClassCastException.
     */
    public final int getStarValue(int index) {
        return (Integer) starValues.get(index);
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Same numbering as the other messages: requests 1 to 7 map to cases 0 to 6, so request 5
        // gives a new SurveyRatingBuilder.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[4]);
            case 3:
                return new SurveyRating();
            case 4:
                return new SurveyRatingBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Lazy parser creation: the recheck under the class lock keeps two threads from
                // each installing one.
                if (parser == null) {
                    synchronized (SurveyRating.class) {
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
        // DEFAULT_INSTANCE is assigned above, so the default registered here is already built.
        registerDefaultInstance(SurveyRating.class, DEFAULT_INSTANCE);
    }
}
