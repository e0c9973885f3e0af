/*
 * Issues one blocking unary getUserOwnedTips call. It uses the channel and call options of the
 * stub held by the RetryingRpc base.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

final class UserOwnedTipsRpc extends RetryingRpc {
    UserOwnedTipsRpc(ItineraryClientImpl client, String accountAddress, MessageRecord request) {
        super(client, accountAddress, request);
    }

    @Override
    final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets getUserOwnedTips, keyed by account address rather than trip id.
        MethodDescriptor userOwnedTips = OnTheGoGrpc.getUserOwnedTips();
        // The argument must be a MessageRecord; any other type fails the cast with
        // ClassCastException.
        return ClientCalls.blockingUnaryCall(stub.getChannel(), userOwnedTips, stub.getCallOptions(), (MessageRecord) obj);
    }
}
