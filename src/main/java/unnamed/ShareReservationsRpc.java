/*
 * Makes one unary gRPC request through the stub inherited from RetryingRpc. It uses that stub's
 * channel and call options, and the calling thread blocks until the response arrives. A failed
 * call surfaces as the exception that blockingUnaryCall throws.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

final class ShareReservationsRpc extends RetryingRpc {
    ShareReservationsRpc(ItineraryClientImpl client, String account, ListingOptions request) {
        super(client, account, request);
    }

    @Override
    public final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets shareReservations; a non-ListingOptions argument throws
        // ClassCastException before sending.
        MethodDescriptor shareReservations = OnTheGoGrpc.shareReservations();
        return ClientCalls.blockingUnaryCall(stub.getChannel(), shareReservations, stub.getCallOptions(), (ListingOptions) obj);
    }
}
