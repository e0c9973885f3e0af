package unnamed;

public final class SegmentBuilder2 extends MessageBuilder implements MessageOrBuilder {
    private SegmentBuilder2() {
        super(Segment.DEFAULT_INSTANCE);
    }

    public final SegmentBuilder2 setOrigin(DetailBuilder value) {
        copyOnWrite();
        ((Segment) instance).origin = (Detail) value.build();
        return this;
    }

    public final SegmentBuilder2 setDestination(DetailBuilder value) {
        copyOnWrite();
        ((Segment) instance).destination = (Detail) value.build();
        return this;
    }

    SegmentBuilder2(byte ignored) {
        this();
    }
}
