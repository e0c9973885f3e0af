/*
 * Client interceptor that wraps each outgoing gRPC call. When the call starts, it fetches a token
 * from the injected AuthTokenProvider and sets an Authorization header. getToken supplies that
 * token to the wrapped call's start method, and a failure there reaches whoever starts the call as
 * an UNAUTHENTICATED status exception.
 */
package com.google.android.apps.travel.onthego.libs.rpc;

import com.google.android.apps.travel.onthego.libs.utils.L;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ForwardingClientCall;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Status;

import javax.inject.Inject;

/** Adds an "Authorization: Bearer token" header to all the requests. */
public class AuthInterceptor implements ClientInterceptor {
  static final Metadata.Key<String> AUTHORIZATION = Metadata.Key.of("Authorization",
      Metadata.ASCII_STRING_MARSHALLER);

  @Inject AuthTokenProvider authTokenProvider;
  private String accountName;

  @Override
  public final <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method,
      CallOptions callOptions, Channel next) {
    return new ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {
      @Override
      public final void start(ClientCall.Listener<RespT> responseListener, Metadata headers) {
        Metadata.Key<String> key = AUTHORIZATION;
        String token = String.valueOf(getToken());
        // An empty token still yields the bare "Bearer " prefix, while a token such as abc gives
        // "Bearer abc". The header has to be set before super.start, since start hands the headers
        // to the delegate call.
        headers.put(key, token.length() != 0 ? "Bearer ".concat(token) : new String("Bearer "));
        super.start(responseListener, headers);
      }
    };
  }

  final String getToken() {
    String token;
    // An auth failure is logged and aborts the call with an UNAUTHENTICATED status.
    try {
      token = authTokenProvider.getAuthToken(accountName);
    } catch (AuthenticationFailureException e) {
      L.e("AuthenticationFailure", e);
      throw Status.UNAUTHENTICATED.withDescription("AuthenticationFailure").withCause(e)
          .asRuntimeException();
    }
    return token;
  }
}
