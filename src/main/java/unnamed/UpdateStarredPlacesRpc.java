/*
 * Makes a blocking unary updateStarredPlaces call with the stub's channel and call options and
 * returns the server's reply. The client, account and request go to the RetryingRpc constructor,
 * and the stub comes from that class.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

final class UpdateStarredPlacesRpc extends RetryingRpc {
    UpdateStarredPlacesRpc(ItineraryClientImpl client, String account, FlagRecord request) {
        super(client, account, request);
    }

    @Override
    final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets updateStarredPlaces; a non-FlagRecord argument throws
        // ClassCastException before sending.
        MethodDescriptor updateStarredPlaces = OnTheGoGrpc.updateStarredPlaces();
        return ClientCalls.blockingUnaryCall(stub.getChannel(), updateStarredPlaces, stub.getCallOptions(), (FlagRecord) obj);
    }
}
