/*
 * Sends an EntryBatch to the sync-lists gRPC method as a blocking unary call, then records the
 * elapsed milliseconds under latency_sync_lists through the client's counterLogger. No latency is
 * recorded when the call throws.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

final class SyncListsTask extends RetryingRpc {
    public final ItineraryClientImpl client;

    SyncListsTask(ItineraryClientImpl client, String account, EntryBatch request) {
        super(client, account, request);
        this.client = client;
    }

    @Override
    public final Object call(Object obj) {
        EntryBatch request = (EntryBatch) obj;
        long currentTimeMillis = System.currentTimeMillis();
        OnTheGoBlockingStub stub = this.stub;
        MethodDescriptor syncLists = OnTheGoGrpc.syncLists();
        SyncResponse response = (SyncResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), syncLists, stub.getCallOptions(), request);
        this.client.counterLogger.recordValue("latency_sync_lists", System.currentTimeMillis() - currentTimeMillis);
        return response;
    }
}
