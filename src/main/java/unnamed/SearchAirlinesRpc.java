/*
 * Sends one searchAirlines request as a blocking gRPC unary call; the constructor hands client,
 * account and request to RetryingRpc.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

final class SearchAirlinesRpc extends RetryingRpc {
    SearchAirlinesRpc(ItineraryClientImpl client, String account, LabeledValue request) {
        super(client, account, request);
    }

    @Override
    public final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets searchAirlines; a non-LabeledValue argument throws ClassCastException
        // before sending.
        MethodDescriptor searchAirlines = OnTheGoGrpc.searchAirlines();
        // Blocks the calling thread until the reply arrives; a failed call throws
        // StatusRuntimeException.
        return ClientCalls.blockingUnaryCall(stub.getChannel(), searchAirlines, stub.getCallOptions(), (LabeledValue) obj);
    }
}
