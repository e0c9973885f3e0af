/*
 * A lite protobuf message describing one landmark for a user. Sub-message presence is kept in
 * bitField0: bit 2 for visit data and bit 8 for the busyness response. The getters return default
 * instances when a sub-message is absent, so the has methods are the only way to tell absence from
 * defaults. Busyness has two sources: hasBusyness reads the hourly samples inside the visit data,
 * while hasBusynessData reads the separate busyness response.
 */
package unnamed;

import java.util.List;

/** What is known about one landmark for a user: its mid, visit data, personal score, suggestions and busyness. */
public final class LandmarkContext extends MessageBase implements MessageOrBuilder {
    public static final LandmarkContext DEFAULT_INSTANCE = new LandmarkContext();
    public static volatile Parser PARSER;
    public int bitField0;
    public String mid = "";
    public LandmarkVisitData landmarkVisitData;
    public float personalScore;
    public ProtoList contextualSuggestions = emptyProtobufList();
    public BusynessResponse busynessResponse;

    private LandmarkContext() {}

    public static LandmarkContextBuilder newBuilder() {
        return (LandmarkContextBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final String getMid() {
        return mid;
    }

    public final boolean hasLandmarkVisitData() {
        return (bitField0 & 2) != 0;
    }

    public final LandmarkVisitData getLandmarkVisitData() {
        return landmarkVisitData == null ? LandmarkVisitData.DEFAULT_INSTANCE : landmarkVisitData;
    }

    public final float getPersonalScore() {
        return personalScore;
    }

    public final List getContextualSuggestions() {
        return contextualSuggestions;
    }

    public final int getContextualSuggestionsCount() {
        return contextualSuggestions.size();
    }

    /** The hourly busyness kept in the visit data. */
    public final boolean hasBusyness() {
        // Tests the visit-data bit first, and only then asks the visit data whether it holds
        // busyness samples.
        return hasLandmarkVisitData() && getLandmarkVisitData().hasBusyness();
    }
    public final Samples getBusyness() {
        // Without visit data, this reads the samples of LandmarkVisitData's default instance.
        return getLandmarkVisitData().getBusyness();
    }
    public final boolean hasBusynessData() {
        return (bitField0 & 8) != 0;
    }

    public final BusynessResponse getBusynessResponse() {
        return busynessResponse == null ? BusynessResponse.DEFAULT_INSTANCE : busynessResponse;
    }

    public static Parser parser() {
        // Goes through dynamicMethod, so it returns the same lazily created, shared parser.
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[7]);
            case 3:
                return new LandmarkContext();
            case 4:
                // The byte argument only selects the builder's package-visible constructor.
                return new LandmarkContextBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the lock is taken only while no parser exists, and the
                // second read inside it keeps a single shared parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LandmarkContext.class) {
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
        registerDefaultInstance(LandmarkContext.class, DEFAULT_INSTANCE);
    }
}
