/*
 * Edits a SurveyRating: addLabel appends one label, addAllStarValues appends many values, and
 * setNumStars records the count with presence bit 1. Each method starts with copyOnWrite.
 */
package unnamed;

public final class SurveyRatingBuilder extends MessageBuilder implements MessageOrBuilder {
    private SurveyRatingBuilder() {
        super(SurveyRating.DEFAULT_INSTANCE);
    }

    public final SurveyRatingBuilder addLabel(String value) {
        copyOnWrite();
        SurveyRating message = (SurveyRating) this.instance;
        // An unmodifiable list is swapped for mutableCopy's result before adding, so the add never
        // goes to a list that refuses changes.
        if (!message.labels.isModifiable()) {
            message.labels = MessageBase.mutableCopy(message.labels);
        }
        message.labels.add(value);
        return this;
    }

    public final SurveyRatingBuilder setNumStars(int value) {
        copyOnWrite();
        SurveyRating message = (SurveyRating) this.instance;
        message.bitField0 |= 1;
        // Nothing ties numStars to the number of star values; the two are set independently.
        message.numStars = value;
        return this;
    }

    public final SurveyRatingBuilder addAllStarValues(Iterable values) {
        copyOnWrite();
        SurveyRating message = (SurveyRating) this.instance;
        if (!message.starValues.isModifiable()) {
            message.starValues = MessageBase.mutableCopy(message.starValues);
        }
        // Values are appended in iteration order after any existing values.
        for (Object value : values) {
            message.starValues.add(value);
        }
        return this;
    }

    SurveyRatingBuilder(byte unused) {
        this();
    }
}
