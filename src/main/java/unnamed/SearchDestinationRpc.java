/*
 * Sends one searchDestination request, a NamedReference, as a blocking gRPC unary call; the
 * constructor passes client, account and request to RetryingRpc.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

final class SearchDestinationRpc extends RetryingRpc {
    SearchDestinationRpc(ItineraryClientImpl client, String account, NamedReference request) {
        super(client, account, request);
    }

    @Override
    public final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets searchDestination; a non-NamedReference argument throws
        // ClassCastException before sending.
        MethodDescriptor searchDestination = OnTheGoGrpc.searchDestination();
        // Blocks until the server replies; a failed call throws StatusRuntimeException instead of
        // returning.
        return ClientCalls.blockingUnaryCall(stub.getChannel(), searchDestination, stub.getCallOptions(), (NamedReference) obj);
    }
}
