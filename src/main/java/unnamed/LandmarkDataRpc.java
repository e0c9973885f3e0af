/*
 * Sends a GetLandmarkData request as a blocking unary gRPC call; the client, account and request
 * go to the RetryingRpc base, which also holds the stub this call reads.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

final class LandmarkDataRpc extends RetryingRpc {
    LandmarkDataRpc(ItineraryClientImpl client, String account, ExtendedResponse request) {
        super(client, account, request);
    }

    @Override
    final Object call(Object obj) {
        // The stub's channel and call options carry the call.
        OnTheGoBlockingStub stub = this.stub;
        // The call targets getLandmarkData; a non-ExtendedResponse argument throws
        // ClassCastException before sending.
        MethodDescriptor landmarkData = OnTheGoGrpc.getLandmarkData();
        return ClientCalls.blockingUnaryCall(stub.getChannel(), landmarkData, stub.getCallOptions(), (ExtendedResponse) obj);
    }
}
