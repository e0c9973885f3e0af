/*
 * Sends one request as a blocking unary gRPC call, using the channel and call options of the stub
 * that RetryingRpc holds. The response is returned as a plain Object. A failure surfaces as the
 * exception that blockingUnaryCall throws.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

final class SignCouponUrlRpc extends RetryingRpc {
    SignCouponUrlRpc(ItineraryClientImpl client, String account, ResultStatus request) {
        super(client, account, request);
    }

    @Override
    public final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets signCouponUrl; a non-ResultStatus argument throws ClassCastException
        // before sending.
        MethodDescriptor signCouponUrl = OnTheGoGrpc.signCouponUrl();
        return ClientCalls.blockingUnaryCall(stub.getChannel(), signCouponUrl, stub.getCallOptions(), (ResultStatus) obj);
    }
}
