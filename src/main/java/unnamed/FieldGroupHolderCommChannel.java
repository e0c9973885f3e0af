/*
 * Builder that starts from FieldGroupHolder's default instance, created through the byte-taking
 * package-private constructor.
 */
package unnamed;

public final class FieldGroupHolderCommChannel extends MessageBuilder implements MessageOrBuilder {
    private FieldGroupHolderCommChannel() {
        super(FieldGroupHolder.DEFAULT_INSTANCE);
    }
    
    FieldGroupHolderCommChannel(final byte b) {
        this();
    }
}
