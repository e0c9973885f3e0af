/*
 * Holds a picked recipient as a message. Getters fall back to defaults, isValid checks the kind
 * and the address, and dynamicMethod answers the message runtime's numbered requests.
 */
package unnamed;

/**
 * One picked recipient as the sharing sheet hands it back: an address, its kind, and the
 * recipient's details.
 */
public final class Candidate extends MessageBase implements MessageOrBuilder {
    public static final Candidate DEFAULT_INSTANCE = new Candidate();

    static {
        // This static block comes after DEFAULT_INSTANCE, so the instance it registers is already
        // built.
        registerDefaultInstance(Candidate.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser PARSER;
    /**
     * Stays empty until it is set; while it is empty, isValid is false whatever the type.
     */
    public String value = "";
    public TargetType type = TargetType.UNKNOWN_TYPE;
    public RecipientDetails recipient;

    private Candidate() {
    }

    public static CandidateBuilder newBuilder() {
        return (CandidateBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final String getValue() {
        return this.value;
    }

    public final TargetType getType() {
        return this.type;
    }

    public final RecipientDetails getTarget() {
        // Unset details read as the default instance, never null.
        return this.recipient == null ? RecipientDetails.DEFAULT_INSTANCE : this.recipient;
    }

    /** A candidate counts only with a known kind and an address. */
    public final boolean isValid() {
        // For example, UNKNOWN_TYPE with a non-empty address is invalid, and so is any other type
        // with an empty address.
        return this.type != TargetType.UNKNOWN_TYPE && !this.value.isEmpty();
    }

    @Override
    protected final Object dynamicMethod(int action, Object argument) {
        // Requests are shifted by one; request 3 has no case and reaches the default, which
        // throws.
        switch (action - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 3:
                return new Candidate();
            case 4:
                return new CandidateBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER, so only one parser is created.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Candidate.class) {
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
