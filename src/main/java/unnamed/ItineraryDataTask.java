/*
 * Sends a ContentEnvelope to the itinerary-data gRPC method as a blocking unary call on the stub's
 * channel and call options, and times it with wall-clock milliseconds. The timeout goes to the
 * RetryingRpc constructor.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

final class ItineraryDataTask extends RetryingRpc {
    public final ItineraryClientImpl client;

    ItineraryDataTask(ItineraryClientImpl client, String account, ContentEnvelope request, long timeoutSeconds) {
        super(client, account, request, timeoutSeconds);
        this.client = client;
    }

    @Override
    public final Object call(Object obj) {
        ContentEnvelope request = (ContentEnvelope) obj;
        long currentTimeMillis = System.currentTimeMillis();
        OnTheGoBlockingStub stub = this.stub;
        MethodDescriptor itineraryData = OnTheGoGrpc.getItineraryData();
        ItineraryResponse response = (ItineraryResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), itineraryData, stub.getCallOptions(), request);
        // Runs only after a successful return; if the blocking call throws, no latency is
        // recorded.
        this.client.counterLogger.recordValue("latency_get_itinerary_data", System.currentTimeMillis() - currentTimeMillis);
        return response;
    }
}
