/*
 * Message with a float rating value and an age-group number that is converted to AgeGroup on each
 * read. Its builder is PageLayoutBuilder, which wraps Rating.DEFAULT_INSTANCE and is returned by
 * dynamicMethod when a builder is requested. The parser is created lazily once, and the default
 * instance is registered in the static block.
 */
package unnamed;

public final class Rating extends MessageBase implements MessageOrBuilder {
    public static final Rating DEFAULT_INSTANCE = new Rating();
    public float ratingValue;
    public int ageGroup;

    private Rating() {
    }

    public final AgeGroup getAgeGroup() {
        // ageGroup 1 gives ALL_AGES, and an unknown value such as 7 gives UNRECOGNIZED.
        AgeGroup number = AgeGroup.forNumber(this.ageGroup);
        return number == null ? AgeGroup.UNRECOGNIZED : number;
    }

    public final float getRatingValue() {
        return ratingValue;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Rating();
            case 4:
                // PageLayoutBuilder is the builder whose base is Rating.DEFAULT_INSTANCE.
                return new PageLayoutBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The locked re-read stops two racing threads from each creating a parser.
                Parser parser = Rating.parser;
                if (parser == null) {
                    synchronized (Rating.class) {
                        parser = Rating.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            Rating.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Volatile so the parser published under the lock is visible without locking.
     */
    public static volatile Parser parser;

    static {
        MessageBase.registerDefaultInstance(Rating.class, DEFAULT_INSTANCE);
    }
}
