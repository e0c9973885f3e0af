package unnamed;

import java.io.IOException;

/**
 * Stands in for the protobuf-lite runtime (InvalidProtocolBufferException): bytes that do not parse
 * as the message asked for.
 */
public class InvalidProtoException extends IOException {
    public InvalidProtoException(String description) {
        super(description);
    }

    public InvalidProtoException(Exception cause) {
        super(cause.getMessage(), cause);
    }
}
