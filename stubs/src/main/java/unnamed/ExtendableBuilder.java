package unnamed;

/**
 * Stands in for the protobuf-lite runtime (GeneratedMessageLite.ExtendableBuilder), which no served
 * version can take (the code calls it in a form no release has): a builder that also sets extension
 * fields.
 */
public abstract class ExtendableBuilder<M extends ExtendableMessageBase, B extends ExtendableBuilder<M, B>> extends MessageBuilder<M, B> {
    protected ExtendableBuilder(M defaultInstance) {
        super(defaultInstance);
    }

    public final B setExtension(GeneratedExtension extension, Object value) {
        copyOnWrite();
        ExtendableMessageBase message = (ExtendableMessageBase) instance;
        message.verifyExtensionContainingType(extension);
        message.ensureExtensionsAreMutable().setField(extension.descriptor, extension.toFieldSetType(value));
        return (B) this;
    }

    public final Object getExtension(GeneratedExtension extension) {
        return ((ExtendableMessageBase) instance).getExtension(extension);
    }
}
