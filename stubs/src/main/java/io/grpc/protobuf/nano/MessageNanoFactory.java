/*
 * Stands in for io.grpc.protobuf.nano.MessageNanoFactory (grpc-protobuf-nano). That artifact is not
 * on the class path because it also holds NanoUtils, of which the tree keeps its own copy.
 */
package io.grpc.protobuf.nano;

import com.google.protobuf.nano.MessageNano;

/** Produces new message instances of the type a marshaller parses into. */
public interface MessageNanoFactory<T extends MessageNano> {
  T newInstance();
}
