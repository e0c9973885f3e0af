/*
 * Sends one searchPlaces request, a SearchOptions, as a blocking gRPC unary call; the constructor
 * passes client, account and request to RetryingRpc.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

final class SearchPlacesRpc extends RetryingRpc {
    SearchPlacesRpc(ItineraryClientImpl client, String account, SearchOptions request) {
        super(client, account, request);
    }

    @Override
    public final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets searchPlaces; a non-SearchOptions argument throws ClassCastException
        // before sending.
        MethodDescriptor searchPlaces = OnTheGoGrpc.searchPlaces();
        // Blocks until the reply arrives; a failed call throws StatusRuntimeException.
        return ClientCalls.blockingUnaryCall(stub.getChannel(), searchPlaces, stub.getCallOptions(), (SearchOptions) obj);
    }
}
