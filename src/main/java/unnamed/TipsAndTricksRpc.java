/*
 * Sends a ContainerMessage to the getTipsAndTricks RPC through RetryingRpc's stub.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

final class TipsAndTricksRpc extends RetryingRpc {
    TipsAndTricksRpc(ItineraryClientImpl client, String account, ContainerMessage request) {
        super(client, account, request);
    }

    @Override
    final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets getTipsAndTricks; a non-ContainerMessage argument fails the cast before
        // sending.
        MethodDescriptor tipsAndTricks = OnTheGoGrpc.getTipsAndTricks();
        // Blocks the calling thread until the response arrives and returns it; a gRPC failure is
        // thrown as StatusRuntimeException.
        return ClientCalls.blockingUnaryCall(stub.getChannel(), tipsAndTricks, stub.getCallOptions(), (ContainerMessage) obj);
    }
}
