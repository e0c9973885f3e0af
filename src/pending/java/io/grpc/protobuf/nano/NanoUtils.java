/*
 * Adapts nano protobuf messages to the gRPC marshaller interface, using a caller-supplied factory
 * to create the empty message that each parse call fills.
 */
package io.grpc.protobuf.nano;

import com.google.common.io.ByteStreams;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import io.grpc.MethodDescriptor;
import io.grpc.Status;

import java.io.IOException;
import java.io.InputStream;

/**
 * Support for Nano-backed stubs service definitions.
 */
public final class NanoUtils {

  /**
   * The private constructor allows no instances; callers use only the static method.
   */
  private NanoUtils() {
  }

  /**
   * Produce a grpc-compatible marshaller from the factory.
   */
  public static <T extends MessageNano> MethodDescriptor.Marshaller<T> marshaller(final MessageNanoFactory<T> factory) {
    return new MethodDescriptor.Marshaller<T>() {
      @Override
      public InputStream stream(T value) {
        return new NanoProtoInputStream(value);
      }

      @Override
      public T parse(InputStream input) {
        try {
          // The whole stream is read into memory first, so the full message must fit in a single
          // byte array.
          byte[] buf = ByteStreams.toByteArray(input);
          CodedInputByteBufferNano nanoInput = CodedInputByteBufferNano.newInstance(buf, 0, buf.length);
          // Set sizeLimit to the maximum value.
          nanoInput.setSizeLimit(Integer.MAX_VALUE);
          // A fresh instance per call keeps parsed messages from sharing state.
          T nanoMsg = factory.newInstance();
          nanoMsg.mergeFrom(nanoInput);
          return nanoMsg;
        } catch (IOException ex) {
          // Parse failures surface as a runtime INTERNAL status, with the IOException kept as the
          // cause.
          throw Status.INTERNAL.withDescription("Failed parsing nano proto message")
            .withCause(ex).asRuntimeException();
        }
      }
    };
  }

}
