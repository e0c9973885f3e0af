package unnamed;

public final class RangeBuilder extends MessageBuilder implements MessageOrBuilder {
    private RangeBuilder() {
        super(Range2.DEFAULT_INSTANCE);
    }

    RangeBuilder(byte ignored) {
        this();
    }
}
