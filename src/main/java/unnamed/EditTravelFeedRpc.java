/*
 * Sends an edit-travel-feed request as one blocking unary gRPC call, using the stub held by the
 * retrying RPC base.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

final class EditTravelFeedRpc extends RetryingRpc {
    EditTravelFeedRpc(ItineraryClientImpl client, String account, TaggedHeaderHolder request) {
        super(client, account, request);
    }

    @Override
    final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets editTravelFeed; a non-TaggedHeaderHolder argument throws
        // ClassCastException before sending.
        MethodDescriptor editTravelFeed = OnTheGoGrpc.editTravelFeed();
        // The call holds this thread until the reply arrives and throws if it fails.
        return ClientCalls.blockingUnaryCall(stub.getChannel(), editTravelFeed, stub.getCallOptions(), (TaggedHeaderHolder) obj);
    }
}
