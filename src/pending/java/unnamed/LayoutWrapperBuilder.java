package unnamed;

public final class LayoutWrapperBuilder extends MessageBuilder implements MessageOrBuilder {
    private LayoutWrapperBuilder() {
        super(LayoutWrapper.defaultInstance);
    }

    public final LayoutWrapperBuilder setLayout(Layout layout) {
        this.ensureMutable();
        LayoutWrapper wrapper = (LayoutWrapper) this.message;
        if (layout == null) {
            throw new NullPointerException();
        } else {
            wrapper.layout = layout;
            wrapper.bitField |= 1;
            return this;
        }
    }

    LayoutWrapperBuilder(byte unused) { this(); }
}
