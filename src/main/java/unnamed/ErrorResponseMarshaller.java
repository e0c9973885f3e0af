/*
 * Binary metadata marshaller that converts ErrorResponse protos to and from bytes. Null bytes
 * parse to null rather than to a message.
 */
package unnamed;

import io.grpc.Metadata;

final class ErrorResponseMarshaller implements Metadata.BinaryMarshaller {
    @Override
    public final Object parseBytes(byte[] bytes) {
        if (bytes != null) {
            return (ErrorResponse) ProtoParsers.parse(bytes, ErrorResponse.getDefaultInstance());
        } else {
            return null;
        }
    }

    @Override
    public final byte[] toBytes(Object message) {
        return ((ErrorResponse) message).toByteArray();
    }
}
