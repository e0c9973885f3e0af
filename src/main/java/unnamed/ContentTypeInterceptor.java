/*
 * Interceptor that wraps each outgoing call in an RpcClientCall. The wrapper carries the shared
 * RpcService and the call's full method name, so request and response message sizes are recorded
 * per method. The call is created on the next channel first, and this interceptor only decorates
 * it.
 */
package unnamed;

import com.google.android.apps.travel.onthego.libs.rpc.RpcService;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

public final class ContentTypeInterceptor implements ClientInterceptor {

    public static final Metadata.Key CONTENT_TYPE_KEY =
        Metadata.Key.of("content-type", Metadata.ASCII_STRING_MARSHALLER);

    public RpcService rpcService;

    @Override
    public ClientCall interceptCall(MethodDescriptor methodDescriptor, CallOptions callOptions, Channel next) {
        String methodName = methodDescriptor.getFullMethodName();
        ClientCall clientCall = next.newCall(methodDescriptor, callOptions);
        return new RpcClientCall(rpcService, clientCall, methodName);
    }
}
