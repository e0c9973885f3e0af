package unnamed;

/**
 * Stands in for the protobuf-lite parse helper of the protobuf runtime's Android extras, which no
 * served version can take (the code calls it in a form no release has): parses bytes against a
 * message type's default instance, failing with an unchecked exception.
 */
public final class ProtoParsers {
    private ProtoParsers() {
    }

    public static MessageBase parse(byte[] bytes, MessageBase defaultInstance) {
        try {
            return MessageBase.parseFrom(defaultInstance, bytes);
        } catch (InvalidProtoException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
