/*
 * Builder for Header. Its only setter builds a Value from a ValueBuilder and stores it as the
 * nested header.
 */
package unnamed;

public final class HeaderBuilder extends MessageBuilder implements MessageOrBuilder
{
    private HeaderBuilder() {
        super(Header.DEFAULT_INSTANCE);
    }
    
    public final HeaderBuilder setHeader(final ValueBuilder valueBuilder) {
        // copyOnWrite runs first. If valueBuilder is null, the build() call below throws
        // NullPointerException.
        this.copyOnWrite();
        final Header header = (Header)super.instance;
        header.header_ = (Value)valueBuilder.build();
        return this;
    }
    
    HeaderBuilder(final byte b) {
        this();
    }
}
