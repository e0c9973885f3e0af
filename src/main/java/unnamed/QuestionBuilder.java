/*
 * Sets the fields of a Question. Each method calls copyOnWrite before reading this.instance, so
 * its cast and writes go to whatever instance copyOnWrite leaves in place. Question.dynamicMethod
 * creates builders through the byte constructor at the end.
 */
package unnamed;

public final class QuestionBuilder extends MessageBuilder implements MessageOrBuilder {
    private QuestionBuilder() {
        super(Question.DEFAULT_INSTANCE);
    }

    public final QuestionBuilder setQuestionText(String value) {
        copyOnWrite();
        Question message = (Question) this.instance;
        message.bitField0 |= 1;
        message.questionText = value;
        return this;
    }

    public final QuestionBuilder setQuestionType(QuestionType value) {
        copyOnWrite();
        Question message = (Question) this.instance;
        // Stores the enum's number, for example 3 for MULTIPLE_SELECT, and marks bit 2.
        message.bitField0 |= 2;
        message.questionType = value.number;
        return this;
    }

    public final QuestionType getQuestionType() {
        return QuestionType.forNumber(((Question) this.instance).questionType);
    }

    public final QuestionBuilder addAllAnswers(Iterable values) {
        copyOnWrite();
        Question message = (Question) this.instance;
        // A list that reports itself unmodifiable is replaced by a mutable copy before any add.
        // New values then follow the existing ones in iteration order, with no check on their
        // type.
        if (!message.answers.isModifiable()) {
            message.answers = MessageBase.mutableCopy(message.answers);
        }
        for (Object value : values) {
            message.answers.add(value);
        }
        return this;
    }

    public final QuestionBuilder addAllOrdering(Iterable values) {
        copyOnWrite();
        Question message = (Question) this.instance;
        // Follows the same copy-then-append rule as addAllAnswers.
        if (!message.ordering.isModifiable()) {
            message.ordering = MessageBase.mutableCopy(message.ordering);
        }
        for (Object value : values) {
            message.ordering.add(value);
        }
        return this;
    }

    public final QuestionBuilder setRating(SurveyRating value) {
        copyOnWrite();
        Question message = (Question) this.instance;
        message.bitField0 |= 4;
        message.rating = value;
        return this;
    }

    public final SurveyRating getRating() {
        SurveyRating rating = ((Question) this.instance).rating;
        // Falls back to SurveyRating's default instance when no rating was set, just as
        // Question.getRating does.
        return rating == null ? SurveyRating.DEFAULT_INSTANCE : rating;
    }

    public final QuestionBuilder setUseSmileys(boolean value) {
        copyOnWrite();
        Question message = (Question) this.instance;
        message.bitField0 |= 8;
        message.useSmileys = value;
        return this;
    }

    QuestionBuilder(byte unused) {
        this();
    }
}
