/*
 * Sends one request to the server as a blocking unary gRPC call, using the channel and call
 * options of the stub inherited from RetryingRpc. It returns the response untyped, and the
 * exception blockingUnaryCall throws propagates on failure.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

final class StartDownloadWebPagesRpc extends RetryingRpc {
    StartDownloadWebPagesRpc(ItineraryClientImpl client, String account, TimedBatch request) {
        super(client, account, request);
    }

    @Override
    public final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets startDownloadWebPages; a non-TimedBatch argument throws
        // ClassCastException before sending.
        MethodDescriptor startDownloadWebPages = OnTheGoGrpc.startDownloadWebPages();
        return ClientCalls.blockingUnaryCall(stub.getChannel(), startDownloadWebPages, stub.getCallOptions(), (TimedBatch) obj);
    }
}
