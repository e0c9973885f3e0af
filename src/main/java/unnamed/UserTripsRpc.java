/*
 * Sends the CountRecord to the user-trips gRPC method as one blocking unary call on the stub's
 * channel, untimed.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

final class UserTripsRpc extends RetryingRpc {
    UserTripsRpc(ItineraryClientImpl client, String accountAddress, CountRecord request) {
        super(client, accountAddress, request);
    }

    @Override
    final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        MethodDescriptor userTrips = OnTheGoGrpc.getUserTrips();
        return ClientCalls.blockingUnaryCall(stub.getChannel(), userTrips, stub.getCallOptions(), (CountRecord) obj);
    }
}
