/*
 * Stands in for io.grpc.protobuf.lite.ProtoLiteUtils (grpc-protobuf-lite). The served artifact
 * works on com.google.protobuf.MessageLite; the lite messages here run on the project's own lite
 * runtime (unnamed.MessageBase), so this marshaller sends and parses those messages instead.
 */
package io.grpc.protobuf.lite;

import io.grpc.MethodDescriptor;
import io.grpc.Status;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import unnamed.InvalidProtoException;
import unnamed.MessageBase;

public final class ProtoLiteUtils {
  private ProtoLiteUtils() {
  }

  /** Creates a marshaller that parses into messages of the default instance's type. */
  public static <T extends MessageBase> MethodDescriptor.Marshaller<T> marshaller(final T defaultInstance) {
    return new MethodDescriptor.Marshaller<T>() {
      @Override
      public InputStream stream(T value) {
        return new ByteArrayInputStream(value.toByteArray());
      }

      @Override
      @SuppressWarnings("unchecked")
      public T parse(InputStream stream) {
        try {
          return (T) MessageBase.parseFrom(defaultInstance, stream);
        } catch (InvalidProtoException e) {
          throw Status.INTERNAL.withDescription("Invalid protobuf byte sequence")
              .withCause(e).asRuntimeException();
        }
      }
    };
  }
}
