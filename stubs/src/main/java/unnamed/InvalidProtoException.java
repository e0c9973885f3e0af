package unnamed;

/**
 * Stands in for the protobuf-lite runtime (InvalidProtocolBufferException), which no served version
 * can take (the code calls it in a form no release has): bytes that do not parse as the message
 * asked for. The callers treat it as unchecked: messages parse without declaring it and callers
 * catch it around such parses.
 */
public class InvalidProtoException extends RuntimeException {
    public InvalidProtoException(String description) {
        super(description);
    }

    public InvalidProtoException(Exception cause) {
        super(cause.getMessage(), cause);
    }
}
