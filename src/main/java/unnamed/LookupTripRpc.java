/*
 * Sends its request as one blocking unary lookupTrip call over the inherited stub's channel with
 * that stub's call options, and returns the response.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

final class LookupTripRpc extends RetryingRpc {
    LookupTripRpc(ItineraryClientImpl client, String account, CountedRecord request) {
        super(client, account, request);
    }

    @Override
    final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets lookupTrip; a non-CountedRecord argument fails the cast first.
        MethodDescriptor lookupTrip = OnTheGoGrpc.lookupTrip();
        return ClientCalls.blockingUnaryCall(stub.getChannel(), lookupTrip, stub.getCallOptions(), (CountedRecord) obj);
    }
}
