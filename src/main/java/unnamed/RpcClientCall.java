/*
 * Forwarding call that records message sizes for each method. start wraps the caller's listener in
 * an RpcTimingListener. Each sent request then stores an RpcTiming on that listener, holding the
 * method name, the request's serialized size and the send time. start must therefore run before
 * sendMessage, as gRPC requires, or listener is still null.
 */
package unnamed;

import com.google.android.apps.travel.onthego.libs.rpc.RpcService;
import io.grpc.ClientCall;
import io.grpc.ForwardingClientCall;
import io.grpc.Metadata;
import com.google.protobuf.nano.MessageNano;

final class RpcClientCall extends ForwardingClientCall.SimpleForwardingClientCall {

    public RpcTimingListener listener;
    public final String methodName;
    public final RpcService rpcService;

    protected RpcClientCall(RpcService rpcService, ClientCall delegate, String methodName) {
        super(delegate);
        this.methodName = methodName;
        this.rpcService = rpcService;
    }

    @Override
    public void sendMessage(Object message) {
        // statusCode here holds the request's serialized size in bytes. Any message that is not a
        // MessageNano must be a MessageBase.
        int statusCode = (message instanceof MessageNano)
            ? ((MessageNano) message).getSerializedSize()
            : ((MessageBase) message).getSerializedSize();
        listener.timing = new RpcTiming(methodName, statusCode, System.currentTimeMillis());
        super.sendMessage(message);
    }

    @Override
    public void start(ClientCall.Listener responseListener, Metadata headers) {
        // A new listener is created for each start, so each call keeps its own timing.
        listener = new RpcTimingListener(rpcService, responseListener);
        delegate().start(listener, headers);
    }
}
