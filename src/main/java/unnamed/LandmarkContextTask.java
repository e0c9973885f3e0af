/*
 * Sends a LandmarkContextRequest to the landmark-context gRPC method as a blocking unary call
 * using the stub's channel and options. The client reference is kept so the elapsed time can be
 * recorded through counterLogger.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

final class LandmarkContextTask extends RetryingRpc {
    public final ItineraryClientImpl client;

    LandmarkContextTask(ItineraryClientImpl client, String account, LandmarkContextRequest request) {
        super(client, account, request);
        this.client = client;
    }

    @Override
    final Object call(Object obj) {
        LandmarkContextRequest request = (LandmarkContextRequest) obj;
        long currentTimeMillis = System.currentTimeMillis();
        OnTheGoBlockingStub stub = this.stub;
        MethodDescriptor landmarkContext = OnTheGoGrpc.getLandmarkContext();
        LandmarkContextResponse response = (LandmarkContextResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), landmarkContext, stub.getCallOptions(), request);
        // Skipped when blockingUnaryCall throws, so only completed calls add a latency sample.
        this.client.counterLogger.recordValue("latency_get_landmark_context", System.currentTimeMillis() - currentTimeMillis);
        return response;
    }
}
