/*
 * Sends one downloaded-web-page-links request as a blocking unary gRPC call, on the stub held by
 * the retrying RPC base.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

final class DownloadedWebPageLinksRpc extends RetryingRpc {
    DownloadedWebPageLinksRpc(ItineraryClientImpl client, String account, NamedHeaderHolder request) {
        super(client, account, request);
    }

    @Override
    public final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets getDownloadedWebPageLinks; a non-NamedHeaderHolder argument throws
        // ClassCastException before sending.
        MethodDescriptor downloadedWebPageLinks = OnTheGoGrpc.getDownloadedWebPageLinks();
        // The calling thread waits here until the reply arrives, and a failed call throws.
        return ClientCalls.blockingUnaryCall(stub.getChannel(), downloadedWebPageLinks, stub.getCallOptions(), (NamedHeaderHolder) obj);
    }
}
