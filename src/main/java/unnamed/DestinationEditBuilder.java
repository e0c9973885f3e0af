/*
 * Builder for DestinationEdit; each setter stores the built value of the given sub-builder.
 */
package unnamed;

public final class DestinationEditBuilder extends MessageBuilder implements MessageOrBuilder {
    private DestinationEditBuilder() {
        super(DestinationEdit.DEFAULT_INSTANCE);
    }

    public final DestinationEditBuilder setStart(InfoBuilder value) {
        // copyOnWrite runs before each field write, so the write goes to the instance it prepares.
        copyOnWrite();
        ((DestinationEdit) instance).start = (Info) value.build();
        return this;
    }

    public final DestinationEditBuilder setEnd(SegmentMessageBuilder value) {
        copyOnWrite();
        ((DestinationEdit) instance).end = (Segment) value.build();
        return this;
    }

    /**
     * DestinationEdit's dynamicMethod creates builders through this constructor; the byte is
     * ignored.
     */
    DestinationEditBuilder(byte b) {
        this();
    }
}
