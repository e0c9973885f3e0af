/*
 * Retrying call that sends a PlaceName to the getPlaceLocation method as a blocking unary call on
 * the stub's channel, with its call options. The response is returned untyped as Object.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

final class PlaceLocationRpc extends RetryingRpc {
    PlaceLocationRpc(ItineraryClientImpl client, String account, PlaceName request) {
        super(client, account, request);
    }

    @Override
    public final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets getPlaceLocation; a non-PlaceName argument throws ClassCastException
        // before sending.
        MethodDescriptor placeLocation = OnTheGoGrpc.getPlaceLocation();
        return ClientCalls.blockingUnaryCall(stub.getChannel(), placeLocation, stub.getCallOptions(), (PlaceName) obj);
    }
}
