package unnamed;

/**
 * Stands in for the protobuf-lite runtime (GeneratedMessageLite.DefaultInstanceBasedParser), which
 * no served version can take (the code calls it in a form no release has): parses into new
 * instances of the default instance's type.
 */
public class DefaultInstanceParser implements Parser {
    private final MessageBase defaultInstance;

    public DefaultInstanceParser(MessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public MessageBase parsePartialFrom(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistry) throws InvalidProtoException {
        return MessageBase.parsePartialFrom(defaultInstance, data, offset, length, extensionRegistry);
    }
}
