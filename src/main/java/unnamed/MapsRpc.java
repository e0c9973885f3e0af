/*
 * Sends the DetailedRecord to the maps gRPC method as one blocking unary call, untimed; the
 * timeout from fetchMaps goes to the RetryingRpc constructor.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

final class MapsRpc extends RetryingRpc {
    MapsRpc(ItineraryClientImpl client, String account, DetailedRecord request, long timeoutSeconds) {
        super(client, account, request, timeoutSeconds);
    }

    @Override
    final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        MethodDescriptor maps = OnTheGoGrpc.getMaps();
        return ClientCalls.blockingUnaryCall(stub.getChannel(), maps, stub.getCallOptions(), (DetailedRecord) obj);
    }
}
