/*
 * A RetryingRpc subclass whose call sends its argument as a TimedMessage in one blocking unary
 * gRPC call, using the stub's channel and call options, and returns the reply.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

final class TravelFeedRpc extends RetryingRpc {
    TravelFeedRpc(ItineraryClientImpl client, String account, TimedMessage request) {
        super(client, account, request);
    }

    @Override
    public final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets getTravelFeed; a non-TimedMessage argument throws ClassCastException
        // before sending.
        MethodDescriptor travelFeed = OnTheGoGrpc.getTravelFeed();
        return ClientCalls.blockingUnaryCall(stub.getChannel(), travelFeed, stub.getCallOptions(), (TimedMessage) obj);
    }
}
