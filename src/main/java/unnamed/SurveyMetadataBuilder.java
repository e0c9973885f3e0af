/*
 * Edits a SurveyMetadata. Every setter first calls copyOnWrite, then sets that field's presence
 * bit in bitField0 and stores the value. The bits double per field in setter order, from 1 through
 * 128, so setting promptMessage and surveyId gives 2 | 32 = 34. The builder's getters read the
 * instance being edited, so they reflect earlier setter calls.
 */
package unnamed;

public final class SurveyMetadataBuilder extends MessageBuilder implements MessageOrBuilder {
    private SurveyMetadataBuilder() {
        super(SurveyMetadata.DEFAULT_INSTANCE);
    }

    public final SurveyMetadataBuilder setShowInvitation(boolean value) {
        // this.instance is read only after copyOnWrite, so the cast picks up whatever instance
        // that call leaves in place.
        copyOnWrite();
        SurveyMetadata message = (SurveyMetadata) this.instance;
        message.bitField0 |= 1;
        message.showInvitation = value;
        return this;
    }

    public final boolean getShowInvitation() {
        return ((SurveyMetadata) this.instance).showInvitation;
    }

    public final SurveyMetadataBuilder setPromptMessage(String value) {
        copyOnWrite();
        SurveyMetadata message = (SurveyMetadata) this.instance;
        message.bitField0 |= 2;
        // The value is stored as passed, null included, and the presence bit is set either way.
        message.promptMessage = value;
        return this;
    }

    public final String getPromptMessage() {
        return ((SurveyMetadata) this.instance).promptMessage;
    }

    public final SurveyMetadataBuilder setThankYouMessage(String value) {
        copyOnWrite();
        SurveyMetadata message = (SurveyMetadata) this.instance;
        message.bitField0 |= 4;
        message.thankYouMessage = value;
        return this;
    }

    public final String getThankYouMessage() {
        return ((SurveyMetadata) this.instance).thankYouMessage;
    }

    public final SurveyMetadataBuilder setFollowupMessage(String value) {
        copyOnWrite();
        SurveyMetadata message = (SurveyMetadata) this.instance;
        message.bitField0 |= 8;
        message.followupMessage = value;
        return this;
    }

    public final SurveyMetadataBuilder setFollowupUrl(String value) {
        copyOnWrite();
        SurveyMetadata message = (SurveyMetadata) this.instance;
        message.bitField0 |= 16;
        message.followupUrl = value;
        return this;
    }

    public final SurveyMetadataBuilder setSurveyId(String value) {
        copyOnWrite();
        SurveyMetadata message = (SurveyMetadata) this.instance;
        message.bitField0 |= 32;
        message.surveyId = value;
        return this;
    }

    public final SurveyMetadataBuilder setPromptParams(String value) {
        copyOnWrite();
        SurveyMetadata message = (SurveyMetadata) this.instance;
        message.bitField0 |= 64;
        message.promptParams = value;
        return this;
    }

    public final SurveyMetadataBuilder setAnswerUrl(String value) {
        copyOnWrite();
        SurveyMetadata message = (SurveyMetadata) this.instance;
        message.bitField0 |= 128;
        message.answerUrl = value;
        return this;
    }

    /**
     * Only the byte parameter sets this apart from the private constructor;
     * SurveyMetadata.dynamicMethod uses it to make new builders.
     */
    SurveyMetadataBuilder(byte unused) {
        this();
    }
}
