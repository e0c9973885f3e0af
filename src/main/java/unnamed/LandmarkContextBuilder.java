/*
 * Builds a LandmarkContext by copy-on-write. Each setter calls copyOnWrite before it touches
 * this.instance, then writes the field straight into that instance and returns the builder for
 * chaining. The mid, visit data and personal score setters also set presence bits 1, 2 and 4 of
 * bitField0; the suggestion setter sets no bit.
 */
package unnamed;

import java.util.List;

public final class LandmarkContextBuilder extends MessageBuilder implements MessageOrBuilder {
    private LandmarkContextBuilder() {
        super(LandmarkContext.DEFAULT_INSTANCE);
    }

    public final LandmarkContextBuilder setMid(String value) {
        copyOnWrite();
        LandmarkContext message = (LandmarkContext) this.instance;
        message.bitField0 |= 1;
        message.mid = value;
        return this;
    }

    public final LandmarkContextBuilder setLandmarkVisitData(LandmarkVisitData value) {
        copyOnWrite();
        LandmarkContext message = (LandmarkContext) this.instance;
        message.bitField0 |= 2;
        message.landmarkVisitData = value;
        return this;
    }

    public final LandmarkContextBuilder setPersonalScore(float value) {
        copyOnWrite();
        LandmarkContext message = (LandmarkContext) this.instance;
        message.bitField0 |= 4;
        message.personalScore = value;
        return this;
    }

    /** Replaces the suggestions with the given list. */
    public final LandmarkContextBuilder setContextualSuggestions(List values) {
        copyOnWrite();
        LandmarkContext message = (LandmarkContext) this.instance;
        message.contextualSuggestions = MessageBase.mutableCopy(MessageBase.emptyProtobufList());
        // A null values list throws NullPointerException here, after the old suggestions have
        // already been replaced by the empty copy.
        for (Object value : values) {
            message.contextualSuggestions.add(value);
        }
        return this;
    }

    /**
     * The byte argument is ignored; it gives a non-private route to the private constructor.
     */
    LandmarkContextBuilder(byte unused) {
        this();
    }
}
