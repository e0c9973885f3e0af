/*
 * A RetryingRpc whose call sends the request to getLocationContext as a blocking unary call over
 * the stub's channel and call options, and returns the response.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

final class LocationContextRpc extends RetryingRpc {
    LocationContextRpc(ItineraryClientImpl client, String account, ItemEnvelope request) {
        super(client, account, request);
    }

    @Override
    final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets getLocationContext; a non-ItemEnvelope argument throws
        // ClassCastException before sending.
        MethodDescriptor locationContext = OnTheGoGrpc.getLocationContext();
        // blockingUnaryCall waits for the single response and throws StatusRuntimeException if the
        // call fails.
        return ClientCalls.blockingUnaryCall(stub.getChannel(), locationContext, stub.getCallOptions(), (ItemEnvelope) obj);
    }
}
