/*
 * Stands in for io.grpc.cronet.CronetChannelBuilder (grpc-cronet), which Maven Central serves only
 * from 1.60.0, as an AAR built against a newer gRPC and Guava than this build uses (1.8.0).
 * Cronet's network stack is a device service, so this builder hands the same host and port on to
 * the OkHttp channel builder, which talks TLS to the same endpoint.
 */
package io.grpc.cronet;

import io.grpc.ForwardingChannelBuilder;
import io.grpc.ManagedChannelBuilder;
import io.grpc.okhttp.OkHttpChannelBuilder;

import org.chromium.net.CronetEngine;

public final class CronetChannelBuilder extends ForwardingChannelBuilder<CronetChannelBuilder> {
  private final OkHttpChannelBuilder delegate;

  private CronetChannelBuilder(String host, int port) {
    delegate = OkHttpChannelBuilder.forAddress(host, port);
  }

  /** Creates a builder for the given host and port; the engine's stack is not used here. */
  public static CronetChannelBuilder forAddress(String host, int port, CronetEngine cronetEngine) {
    return new CronetChannelBuilder(host, port);
  }

  @Override
  protected ManagedChannelBuilder<?> delegate() {
    return delegate;
  }
}
