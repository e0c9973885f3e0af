package unnamed;

final class MapDataTask extends RetryingRpc {
    MapDataTask(ItineraryClientImpl client, String savedTripId, RouteLists request) {
        super(client, savedTripId, request);
    }

    @Override
    final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets saveTips; a non-RouteLists argument fails the cast first.
        pbn saveTips = OnTheGoGrpcMethods.saveTips();
        return pbp.a(stub.channel, saveTips, stub.callOptions, (RouteLists) obj);
    }
}
