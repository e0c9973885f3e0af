package unnamed;

final class HotelsTask extends RetryingRpc {
    HotelsTask(ItineraryClientImpl client, String savedTripId, NamePair2 request) {
        super(client, savedTripId, request);
    }

    @Override
    public final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets searchAirports; a non-NamePair2 argument throws ClassCastException
        // before sending.
        pbn searchAirports = OnTheGoGrpcMethods.searchAirports();
        return pbp.a(stub.channel, searchAirports, stub.callOptions, (NamePair2) obj);
    }
}
