package unnamed;

final class TripItemsTask extends RetryingRpc {
    TripItemsTask(ItineraryClientImpl client, String savedTripId, ContainerMessage request) {
        super(client, savedTripId, request);
    }

    @Override
    final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets getTipsAndTricks; a non-ContainerMessage argument fails the cast before
        // sending.
        pbn tipsAndTricks = OnTheGoGrpcMethods.getTipsAndTricks();
        return pbp.a(stub.channel, tipsAndTricks, stub.callOptions, (ContainerMessage) obj);
    }
}
