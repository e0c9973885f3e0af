package unnamed;

public final class FilterOptionsBuilder extends MessageBuilder
    implements MessageOrBuilder {
    private FilterOptionsBuilder() {
        super(FilterOptions.DEFAULT_INSTANCE);
    }

    // Always stores true; the argument is not used.
    public final FilterOptionsBuilder setIndoor(final boolean value) {
        this.copyOnWrite();
        FilterOptions instance = (FilterOptions) this.instance;
        instance.bitField |= 2;
        instance.indoor = true;
        return this;
    }

    // Always stores true; the argument is not used.
    public final FilterOptionsBuilder setOutdoor(final boolean value) {
        this.copyOnWrite();
        FilterOptions instance = (FilterOptions) this.instance;
        instance.bitField |= 4;
        instance.outdoor = true;
        return this;
    }

    FilterOptionsBuilder(final byte b) {
        this();
    }
}
