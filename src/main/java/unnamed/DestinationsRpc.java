/*
 * Retrying RPC whose single attempt makes a blocking getDestinations unary call. It uses the
 * inherited stub's channel and call options.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

final class DestinationsRpc extends RetryingRpc {
    DestinationsRpc(ItineraryClientImpl client, String account, HeaderedRecord request) {
        super(client, account, request);
    }

    @Override
    public final Object call(Object obj) {
        // The stub is inherited from RetryingRpc, which is built from the client and account.
        OnTheGoBlockingStub stub = this.stub;
        // The call targets getDestinations; a non-HeaderedRecord argument fails the cast before
        // sending.
        MethodDescriptor destinations = OnTheGoGrpc.getDestinations();
        return ClientCalls.blockingUnaryCall(stub.getChannel(), destinations, stub.getCallOptions(), (HeaderedRecord) obj);
    }
}
