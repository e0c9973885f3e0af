/*
 * Holds a downloaded survey's settings as a message whose string fields start empty.
 * SurveyMetadataBuilder sets fields and marks them in bitField0, while the getters here read the
 * fields directly without consulting those bits. dynamicMethod serves the base class's numbered
 * requests, building the parser lazily.
 */
package unnamed;

/** A downloaded survey's settings: its invitation, messages, ids and where answers go. */
public final class SurveyMetadata extends MessageBase implements MessageOrBuilder {
    public static final SurveyMetadata DEFAULT_INSTANCE = new SurveyMetadata();
    public static volatile Parser PARSER;
    /**
     * Presence bits written by SurveyMetadataBuilder, one per field, from 1 for showInvitation to
     * 128 for answerUrl. Nothing in this class reads them.
     */
    public int bitField0;
    public boolean showInvitation;
    public String promptMessage = "";
    public String thankYouMessage = "";
    public String followupMessage = "";
    public String followupUrl = "";
    public String surveyId = "";
    public String promptParams = "";
    public String answerUrl = "";

    private SurveyMetadata() {}

    public static SurveyMetadataBuilder newBuilder() {
        return (SurveyMetadataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean getShowInvitation() {
        return showInvitation;
    }

    public final String getPromptMessage() {
        return promptMessage;
    }

    public final String getThankYouMessage() {
        return thankYouMessage;
    }

    public final String getFollowupMessage() {
        return followupMessage;
    }

    public final String getFollowupUrl() {
        return followupUrl;
    }

    public final String getSurveyId() {
        return surveyId;
    }

    public final String getPromptParams() {
        return promptParams;
    }

    public final String getAnswerUrl() {
        return answerUrl;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Request numbers start at 1. Request 1 returns byte 1, 4 a new empty instance, 5 a new
        // builder, 6 the shared default and 7 the parser; any other number throws.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[9]);
            case 3:
                return new SurveyMetadata();
            case 4:
                return new SurveyMetadataBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Built lazily once: the volatile read skips the lock after creation, and the
                // recheck inside the lock keeps two racing threads from each installing a parser.
                if (parser == null) {
                    synchronized (SurveyMetadata.class) {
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
        // This block comes after the field declarations, so DEFAULT_INSTANCE is already
        // constructed when it is registered.
        registerDefaultInstance(SurveyMetadata.class, DEFAULT_INSTANCE);
    }
}
