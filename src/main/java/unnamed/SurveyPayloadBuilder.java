/*
 * Appends questions to a SurveyPayload, calling copyOnWrite before touching the list.
 */
package unnamed;

public final class SurveyPayloadBuilder extends MessageBuilder implements MessageOrBuilder {
    private SurveyPayloadBuilder() {
        super(SurveyPayload.DEFAULT_INSTANCE);
    }

    public final SurveyPayloadBuilder addAllQuestions(Iterable values) {
        copyOnWrite();
        SurveyPayload message = (SurveyPayload) this.instance;
        // An unmodifiable list, such as the starting one, is swapped for the list mutableCopy
        // returns, so the adds go to a list this message can change.
        if (!message.questions.isModifiable()) {
            message.questions = MessageBase.mutableCopy(message.questions);
        }
        // Values are appended in iteration order after any existing questions, and duplicates are
        // kept.
        for (Object value : values) {
            message.questions.add(value);
        }
        return this;
    }

    SurveyPayloadBuilder(byte unused) {
        this();
    }
}
