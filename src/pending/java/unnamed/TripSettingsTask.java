package unnamed;

final class TripSettingsTask extends RetryingRpc {
    TripSettingsTask(ItineraryClientImpl client, String savedTripId, TimedBatch request) {
        super(client, savedTripId, request);
    }

    @Override
    public final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets startDownloadWebPages; a non-TimedBatch argument throws
        // ClassCastException before sending.
        pbn startDownloadWebPages = OnTheGoGrpcMethods.startDownloadWebPages();
        return pbp.a(stub.channel, startDownloadWebPages, stub.callOptions, (TimedBatch) obj);
    }
}
