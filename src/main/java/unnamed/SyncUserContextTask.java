/*
 * Sends one request through the syncUserContext RPC as a blocking unary call, using the stub and
 * its channel and call options from RetryingRpc. The constructor passes the client, account and
 * request straight to the base class.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

final class SyncUserContextTask extends RetryingRpc {
    SyncUserContextTask(ItineraryClientImpl client, String account, ConfigBundle request) {
        super(client, account, request);
    }

    @Override
    final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets syncUserContext; a non-ConfigBundle argument throws ClassCastException
        // before sending.
        MethodDescriptor syncUserContext = OnTheGoGrpc.syncUserContext();
        // Blocks the calling thread until the server replies or the call fails.
        return ClientCalls.blockingUnaryCall(stub.getChannel(), syncUserContext, stub.getCallOptions(), (ConfigBundle) obj);
    }
}
