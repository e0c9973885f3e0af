/*
 * Parses protobuf messages from bytes and from Any wrappers. unpack checks the wrapper's type URL
 * through isType, then hands the payload bytes to parseFrom, which merges them into a builder of
 * the given prototype message. Null bytes and malformed data both yield null rather than an
 * exception.
 */
package unnamed;

public final class AnyProtoUtils {

    public static <T extends MessageBase> T parseFrom(T message, byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        try {
            // Merging into the prototype's builder keeps fields already set on message unless the
            // bytes overwrite them.
            message = (T)message.toBuilder().mergeFrom(bytes).build();
        } catch (InvalidProtoException e) {
            Logger.error("Invalid binary data", e);
            return null;
        }

        return message;
    }

    public static <T extends MessageBase> T unpack(AnyProto any, T message, String typeUrl) {
        if (!isType(any, typeUrl)) {
            throw new IllegalArgumentException(String.format("google.protobuf.Any has not the expected type url '%s' but instead '%s'", typeUrlFor(typeUrl), any.getTypeUrl()));
        }

        return parseFrom(message, any.getValue().toByteArray());
    }

    public static boolean isType(AnyProto any, String typeUrl) {
        // The bare message name gets the standard type-URL prefix before the comparison, so
        // callers pass only the full message name.
        return ObjectUtils.equalsNullSafe(typeUrlFor(typeUrl), any.getTypeUrl());
    }

    private static String typeUrlFor(String typeUrl) {
        return String.format("type.googleapis.com/%s", typeUrl);
    }
}
