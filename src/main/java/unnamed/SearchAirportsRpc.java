/*
 * Sends one searchAirports request, an AirportSearchRequest, as a blocking gRPC unary call; the
 * constructor hands client, account and request to RetryingRpc.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

final class SearchAirportsRpc extends RetryingRpc {
    SearchAirportsRpc(ItineraryClientImpl client, String account, AirportSearchRequest request) {
        super(client, account, request);
    }

    @Override
    public final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets searchAirports; a non-AirportSearchRequest argument throws ClassCastException
        // before sending.
        MethodDescriptor searchAirports = OnTheGoGrpc.searchAirports();
        // Channel and call options come from the same stub, so options set on it apply; the thread
        // waits here for the reply.
        return ClientCalls.blockingUnaryCall(stub.getChannel(), searchAirports, stub.getCallOptions(), (AirportSearchRequest) obj);
    }
}
