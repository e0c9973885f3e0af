/*
 * Wraps the caller's response listener for one call. RpcClientCall stores the request timing in
 * it. Each response message overwrites statusCode with that message's serialized size before being
 * passed on unchanged.
 */
package unnamed;

import com.google.android.apps.travel.onthego.libs.rpc.RpcService;
import io.grpc.ClientCall;
import io.grpc.ForwardingClientCallListener;
import com.google.protobuf.nano.MessageNano;

final class RpcTimingListener extends ForwardingClientCallListener.SimpleForwardingClientCallListener {
    public final RpcService rpcService;
    public RpcTiming timing;
    public int statusCode;

    protected RpcTimingListener(RpcService rpcService, ClientCall.Listener responseListener) {
        super(responseListener);
        this.rpcService = rpcService;
    }

    /**
     * A message that is not MessageNano
     * is cast to MessageBase, so any other type fails with ClassCastException.
     */
    @Override
    public void onMessage(Object message) {
        statusCode = (message instanceof MessageNano) ?
            ((MessageNano) message).getSerializedSize()
            : ((MessageBase) message).getSerializedSize();
        // The message is forwarded after it is measured, so the caller still sees every message.
        super.onMessage(message);
    }
}
