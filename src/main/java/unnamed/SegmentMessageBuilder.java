/*
 * Builds a Segment from the default instance, setting its origin and destination from Detail
 * builders.
 */
package unnamed;

public final class SegmentMessageBuilder extends MessageBuilder implements MessageOrBuilder {
    private SegmentMessageBuilder() {
        super(Segment.DEFAULT_INSTANCE);
    }

    public final SegmentMessageBuilder setOrigin(DetailBuilder value) {
        // value.build() runs on every call, so a null builder throws NullPointerException and the
        // segment keeps its old origin.
        copyOnWrite();
        ((Segment) instance).origin = (Detail) value.build();
        return this;
    }

    public final SegmentMessageBuilder setDestination(DetailBuilder value) {
        copyOnWrite();
        ((Segment) instance).destination = (Detail) value.build();
        return this;
    }

    SegmentMessageBuilder(byte ignored) {
        this();
    }
}
