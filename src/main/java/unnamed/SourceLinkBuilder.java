/*
 * Builder for SourceLink that starts from its default instance; the byte constructor only
 * delegates.
 */
package unnamed;

public final class SourceLinkBuilder extends MessageBuilder implements MessageOrBuilder
{
    private SourceLinkBuilder() {
        super(SourceLink.DEFAULT_INSTANCE);
    }
    
    SourceLinkBuilder(final byte b) {
        this();
    }
}
