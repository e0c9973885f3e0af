package unnamed;

public final class FilterBuilder extends MessageBuilder implements MessageOrBuilder {
    private FilterBuilder() {
        super(Filter3.DEFAULT_INSTANCE);
    }

    FilterBuilder(byte unused) {
        this();
    }
}
