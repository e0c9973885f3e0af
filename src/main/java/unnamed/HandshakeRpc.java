/*
 * Sends a handshake as one blocking unary gRPC call, using the channel and call options of the
 * stub held by the RetryingRpc base.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

final class HandshakeRpc extends RetryingRpc {
    HandshakeRpc(ItineraryClientImpl client, String account, NamedTextHolder request) {
        super(client, account, request);
    }

    @Override
    final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets handshake; a non-NamedTextHolder argument throws ClassCastException
        // before sending.
        MethodDescriptor handshake = OnTheGoGrpc.handshake();
        // Blocks until the reply arrives; a failed call throws instead of returning.
        return ClientCalls.blockingUnaryCall(stub.getChannel(), handshake, stub.getCallOptions(), (NamedTextHolder) obj);
    }
}
