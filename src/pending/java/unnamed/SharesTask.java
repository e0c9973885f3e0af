package unnamed;

final class SharesTask extends RetryingRpc {
    SharesTask(ItineraryClientImpl client, String savedTripId, TaggedHeaderHolder request) {
        super(client, savedTripId, request);
    }

    @Override
    final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets editTravelFeed; a non-TaggedHeaderHolder argument throws
        // ClassCastException before sending.
        pbn editTravelFeed = OnTheGoGrpcMethods.editTravelFeed();
        return pbp.a(stub.channel, editTravelFeed, stub.callOptions, (TaggedHeaderHolder) obj);
    }
}
