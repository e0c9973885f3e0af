/*
 * Sends one searchFlight request, a SessionRequest, as a blocking gRPC unary call through the stub
 * held by RetryingRpc.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

final class SearchFlightRpc extends RetryingRpc {
    SearchFlightRpc(ItineraryClientImpl client, String account, SessionRequest request) {
        super(client, account, request);
    }

    @Override
    public final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets searchFlight; a non-SessionRequest argument throws ClassCastException
        // before sending.
        MethodDescriptor searchFlight = OnTheGoGrpc.searchFlight();
        // Waits on the calling thread for the reply, which comes back as Object; failures throw
        // StatusRuntimeException.
        return ClientCalls.blockingUnaryCall(stub.getChannel(), searchFlight, stub.getCallOptions(), (SessionRequest) obj);
    }
}
