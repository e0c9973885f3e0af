/*
 * Fills in a RecipientDetails field by field. Each setter goes through edit(), which calls
 * copyOnWrite and hands back the builder's current instance, then stores the value as given and
 * returns the builder for chaining.
 */
package unnamed;

public final class RecipientDetailsBuilder extends MessageBuilder implements MessageOrBuilder {
    private RecipientDetailsBuilder() {
        super(RecipientDetails.DEFAULT_INSTANCE);
    }

    /**
     * Package-visible so RecipientDetails.dynamicMethod can create builders while the no-argument
     * constructor stays private; the byte argument is ignored.
     */
    RecipientDetailsBuilder(byte marker) {
        this();
    }

    private RecipientDetails edit() {
        copyOnWrite();
        return (RecipientDetails) this.instance;
    }

    /**
     * No setter checks its argument, so a null string or enum is stored as is, replacing the empty
     * or null default.
     */
    public final RecipientDetailsBuilder setDisplayName(String value) { edit().displayName = value; return this; }
    public final RecipientDetailsBuilder setDisplaySubtitle(String value) { edit().displaySubtitle = value; return this; }
    public final RecipientDetailsBuilder setLabel(String value) { edit().label = value; return this; }
    public final RecipientDetailsBuilder setLookupKey(String value) { edit().lookupKey = value; return this; }
    public final RecipientDetailsBuilder setPersonId(String value) { edit().personId = value; return this; }
    public final RecipientDetailsBuilder setSourceType(ImageSourceType value) { edit().sourceType = value; return this; }
    public final RecipientDetailsBuilder setSourceValue(String value) { edit().sourceValue = value; return this; }
    public final RecipientDetailsBuilder setFromProfile(boolean value) { edit().fromProfile = value; return this; }
    public final RecipientDetailsBuilder setQuery(String value) { edit().query = value; return this; }
    public final RecipientDetailsBuilder setCorrectionState(CorrectionStatus value) { edit().correctionState = value; return this; }
    public final RecipientDetailsBuilder setType(TargetType value) { edit().type = value; return this; }
    public final RecipientDetailsBuilder setValue(String value) { edit().value = value; return this; }
    public final RecipientDetailsBuilder setCountryCode(String value) { edit().countryCode = value; return this; }
}
