/*
 * A RetryingRpc whose call makes one blocking unary getCoupons request on the inherited stub's
 * channel, with the stub's call options and the argument as the request message, and returns the
 * response.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

final class CouponsRpc extends RetryingRpc {
    CouponsRpc(ItineraryClientImpl client, String account, ItemHolder request) {
        super(client, account, request);
    }

    @Override
    final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets getCoupons; a non-ItemHolder argument fails the cast first.
        MethodDescriptor coupons = OnTheGoGrpc.getCoupons();
        return ClientCalls.blockingUnaryCall(stub.getChannel(), coupons, stub.getCallOptions(), (ItemHolder) obj);
    }
}
