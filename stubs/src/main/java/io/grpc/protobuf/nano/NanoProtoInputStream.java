/*
 * Stands in for io.grpc.protobuf.nano.NanoProtoInputStream (grpc-protobuf-nano), the stream that
 * NanoUtils' marshaller sends a message as. That artifact is not on the class path because it also
 * holds NanoUtils, of which the tree keeps its own copy.
 */
package io.grpc.protobuf.nano;

import com.google.protobuf.nano.MessageNano;
import io.grpc.KnownLength;
import java.io.ByteArrayInputStream;

/** The serialized bytes of one message; available() gives the bytes left, as KnownLength asks. */
class NanoProtoInputStream extends ByteArrayInputStream implements KnownLength {
  NanoProtoInputStream(MessageNano message) {
    super(MessageNano.toByteArray(message));
  }
}
