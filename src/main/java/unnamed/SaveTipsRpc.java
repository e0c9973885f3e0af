/*
 * Makes the save-tips call for a RetryingRpc: call sends the given RouteLists over the inherited
 * stub's channel and call options as a blocking unary call and returns the response.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

final class SaveTipsRpc extends RetryingRpc {
    SaveTipsRpc(ItineraryClientImpl client, String account, RouteLists request) {
        super(client, account, request);
    }

    @Override
    final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets saveTips; a non-RouteLists argument fails the cast first.
        MethodDescriptor saveTips = OnTheGoGrpc.saveTips();
        return ClientCalls.blockingUnaryCall(stub.getChannel(), saveTips, stub.getCallOptions(), (RouteLists) obj);
    }
}
