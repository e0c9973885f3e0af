package unnamed;

final class CarRentalsTask extends RetryingRpc {
    CarRentalsTask(ItineraryClientImpl client, String savedTripId, SearchOptions request) {
        super(client, savedTripId, request);
    }

    @Override
    public final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets searchPlaces; a non-SearchOptions argument throws ClassCastException
        // before sending.
        pbn searchPlaces = OnTheGoGrpcMethods.searchPlaces();
        return pbp.a(stub.channel, searchPlaces, stub.callOptions, (SearchOptions) obj);
    }
}
