/*
 * Makes one blocking unary gRPC request through the stub inherited from RetryingRpc, with that
 * stub's channel and call options. It returns the response untyped, and the calling thread waits
 * until the server answers or the call fails.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

final class SignStaticUrlsRpc extends RetryingRpc {
    SignStaticUrlsRpc(ItineraryClientImpl client, String account, NameList request) {
        super(client, account, request);
    }

    @Override
    public final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets signStaticUrls; a non-NameList argument throws ClassCastException
        // before sending.
        MethodDescriptor signStaticUrls = OnTheGoGrpc.signStaticUrls();
        return ClientCalls.blockingUnaryCall(stub.getChannel(), signStaticUrls, stub.getCallOptions(), (NameList) obj);
    }
}
