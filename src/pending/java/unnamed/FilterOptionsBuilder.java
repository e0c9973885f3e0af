/*
 * Builder for FilterOptions messages, starting from its default instance. Each setter calls
 * copyOnWrite before writing, then marks presence with bit 2 for indoor or bit 4 for outdoor;
 * neither setter touches bit 1.
 */
package unnamed;

public final class FilterOptionsBuilder extends MessageBuilder
    implements MessageOrBuilder {
    private FilterOptionsBuilder() {
        super(FilterOptions.DEFAULT_INSTANCE);
    }

    // Stores the given value.
    public final FilterOptionsBuilder setIndoor(final boolean value) {
        this.copyOnWrite();
        FilterOptions instance = (FilterOptions) this.instance;
        instance.bitField |= 2;
        instance.indoor = value;
        return this;
    }

    // Stores the given value.
    public final FilterOptionsBuilder setOutdoor(final boolean value) {
        this.copyOnWrite();
        FilterOptions instance = (FilterOptions) this.instance;
        instance.bitField |= 4;
        instance.outdoor = value;
        return this;
    }

    FilterOptionsBuilder(final byte b) {
        this();
    }
}
