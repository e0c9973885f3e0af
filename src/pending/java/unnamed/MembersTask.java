package unnamed;

final class MembersTask extends RetryingRpc {
    MembersTask(ItineraryClientImpl client, String savedTripId, TimedMessage request) {
        super(client, savedTripId, request);
    }

    @Override
    public final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets getTravelFeed; a non-TimedMessage argument throws ClassCastException
        // before sending.
        pbn travelFeed = OnTheGoGrpcMethods.getTravelFeed();
        return pbp.a(stub.channel, travelFeed, stub.callOptions, (TimedMessage) obj);
    }
}
