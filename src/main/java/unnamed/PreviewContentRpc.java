/*
 * One RPC for RetryingRpc: call sends the request as a blocking unary preview-content call on the
 * base class's stub and records the round trip in milliseconds under latency_get_preview_content.
 * The request must be a MapsOptions. It uses the base constructor without a timeout, so it gets
 * two attempts and no deadline.
 */
package unnamed;

import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;

final class PreviewContentRpc extends RetryingRpc {
    public final ItineraryClientImpl component;

    PreviewContentRpc(ItineraryClientImpl itineraryClient, String account, MapsOptions mapsOptions) {
        super(itineraryClient, account, mapsOptions);
        this.component = itineraryClient;
    }

    @Override
    final Object call(Object request) {
        MapsOptions mapsOptions = (MapsOptions) request;
        long currentTimeMillis = System.currentTimeMillis();
        AbstractStub stub = this.stub;
        PreviewContentResponse previewContent = (PreviewContentResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), OnTheGoGrpc.getPreviewContent(), stub.getCallOptions(), mapsOptions);
        this.component.counterLogger.recordValue("latency_get_preview_content", System.currentTimeMillis() - currentTimeMillis);
        return previewContent;
    }
}
