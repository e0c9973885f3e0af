/*
 * Sends an edit-trip request as one blocking unary gRPC call on the retrying RPC base's stub.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

final class EditTripRpc extends RetryingRpc {
    EditTripRpc(ItineraryClientImpl client, String account, DetailHolder request) {
        super(client, account, request);
    }

    @Override
    final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets editTrip; a non-DetailHolder argument fails the cast first.
        MethodDescriptor editTrip = OnTheGoGrpc.editTrip();
        // Blocks the thread until the reply arrives; a failed call throws.
        return ClientCalls.blockingUnaryCall(stub.getChannel(), editTrip, stub.getCallOptions(), (DetailHolder) obj);
    }
}
