package unnamed;

public final class ItineraryBuilder2 extends MessageBuilder implements MessageOrBuilder {
    private ItineraryBuilder2() {
        super(DestinationEdit.DEFAULT_INSTANCE);
    }

    public final ItineraryBuilder2 setStart(InfoBuilder value) {
        copyOnWrite();
        ((DestinationEdit) instance).start = (Info) value.build();
        return this;
    }

    public final ItineraryBuilder2 setEnd(SegmentBuilder2 value) {
        copyOnWrite();
        ((DestinationEdit) instance).end = (Segment) value.build();
        return this;
    }

    ItineraryBuilder2(byte b) {
        this();
    }
}
