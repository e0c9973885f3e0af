/*
 * Builds a Candidate: each setter calls copyOnWrite, writes one field and returns the builder.
 */
package unnamed;

public final class CandidateBuilder extends MessageBuilder implements MessageOrBuilder {
    private CandidateBuilder() {
        super(Candidate.DEFAULT_INSTANCE);
    }

    /**
     * Lets Candidate's dynamicMethod make a builder; the marker byte is not used.
     */
    CandidateBuilder(byte marker) {
        this();
    }

    /** The address. */
    public final CandidateBuilder setId(String value) {
        copyOnWrite();
        ((Candidate) this.instance).value = value;
        return this;
    }

    public final CandidateBuilder setType(TargetType type) {
        copyOnWrite();
        ((Candidate) this.instance).type = type;
        return this;
    }

    /**
     * Calls build on the given builder when this method runs and stores the resulting details.
     */
    public final CandidateBuilder setRecipient(RecipientDetailsBuilder builder) {
        copyOnWrite();
        ((Candidate) this.instance).recipient = (RecipientDetails) builder.build();
        return this;
    }
}
