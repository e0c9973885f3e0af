/*
 * Holds the injected channel and interceptor providers, which are filled only by field injection
 * after the no-argument constructor runs.
 */
package com.google.android.apps.travel.onthego.libs.rpc;

import io.grpc.ManagedChannel;

import javax.inject.Inject;
import javax.inject.Provider;

/** StubFactory for GRPC. */
public class GrpcStubFactory {
  @Inject ManagedChannel channel;
  @Inject Provider<AuthInterceptor> authInterceptorProvider;
  @Inject Provider<RequestInterceptor> reqInterceptorProvider;
}
