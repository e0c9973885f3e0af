/*
 * Builder for FieldGroup, which same-package code creates through the byte-taking constructor.
 */
package unnamed;

public final class FieldGroupBuilder extends MessageBuilder implements MessageOrBuilder {
    private FieldGroupBuilder() {
        super(FieldGroup.DEFAULT_INSTANCE);
    }
    
    FieldGroupBuilder(final byte b) {
        this();
    }
}
