/*
 * Wraps each gRPC call so that every outgoing request message gets its header field stamped with
 * the device language identifier and the application version, read from the injected
 * BuildPropertiesProvider's context. The header is reached by reflection, so any request type
 * passing through must expose a public field named header that holds an OnTheGoService.Header.
 */
package com.google.android.apps.travel.onthego.libs.rpc;

import com.google.android.apps.travel.onthego.libs.utils.BuildProperties;
import com.google.android.apps.travel.onthego.libs.utils.BuildPropertiesProvider;
import com.google.android.apps.travel.onthego.libs.utils.LocaleUtil;
import com.google.travel.onthego.service.nano.OnTheGoService;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ForwardingClientCall;
import io.grpc.MethodDescriptor;

import java.lang.reflect.Field;

import javax.inject.Inject;

/**
 * Sets the header for each request from client.
 */
public class RequestInterceptor implements ClientInterceptor {
  @Inject BuildPropertiesProvider buildPropertiesProvider;

  @Override
  public final <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(
      final MethodDescriptor<ReqT, RespT> method, final CallOptions callOptions,
      final Channel next) {
    return new ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {
      @Override
      public final void sendMessage(ReqT request) {

        try {
          Field headerField = request.getClass().getField("header");
          OnTheGoService.Header header = (OnTheGoService.Header) headerField.get(request);
          // A request with no header gets a new one. An existing header, such as one built by
          // RequestUtils.buildHeader, keeps its other fields, and only userLocale and version are
          // overwritten.
          if (header == null) {
            header = new OnTheGoService.Header();
          }
          header.userLocale = LocaleUtil.getLanguageIdentifier();
          header.version =
              BuildProperties.getApplicationVersion(
                  RequestInterceptor.this.buildPropertiesProvider.context);
          headerField.set(request, header);
        } catch (NoSuchFieldException | SecurityException | IllegalArgumentException
            | IllegalAccessException e) {
          // A reflection failure aborts the send, because super.sendMessage is never reached.
          throw new RuntimeException("Exception while setting request header", e);
        }
        super.sendMessage(request);
      }
    };
  }
}
