/*
 * Holds the details of a picked recipient in string, enum and boolean fields, filled through
 * RecipientDetailsBuilder. The default instance is registered when the class loads, and
 * dynamicMethod answers numbered requests with the init state, new instances, a builder, the
 * default or a lazily made parser.
 */
package unnamed;

/** What the sharing sheet knows about a picked recipient besides the address. */
public final class RecipientDetails extends MessageBase implements MessageOrBuilder {
    public static final RecipientDetails DEFAULT_INSTANCE = new RecipientDetails();

    static {
        registerDefaultInstance(RecipientDetails.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser PARSER;
    public String displayName = "";
    public String displaySubtitle = "";
    public String label = "";
    public String lookupKey = "";
    public String personId = "";
    /**
     * The three enum fields start as null, unlike the strings, which start empty.
     */
    public ImageSourceType sourceType;
    public String sourceValue = "";
    public boolean fromProfile;
    public String query = "";
    public CorrectionStatus correctionState;
    public TargetType type;
    public String value = "";
    public String countryCode = "";

    private RecipientDetails() {
    }

    public static RecipientDetailsBuilder newBuilder() {
        return (RecipientDetailsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int action, Object argument) {
        // Requests without a case, among them the one a case 2 would cover, fall to the default
        // and throw.
        switch (action - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 3:
                return new RecipientDetails();
            case 4:
                return new RecipientDetailsBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RecipientDetails.class) {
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
}
