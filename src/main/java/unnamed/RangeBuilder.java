package unnamed;

public final class RangeBuilder extends MessageBuilder implements MessageOrBuilder {
    private RangeBuilder() {
        super(DateTimeRange.DEFAULT_INSTANCE);
    }

    RangeBuilder(byte ignored) {
        this();
    }
}
