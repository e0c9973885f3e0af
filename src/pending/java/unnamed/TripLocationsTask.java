package unnamed;

final class TripLocationsTask extends RetryingRpc {
    TripLocationsTask(ItineraryClientImpl client, String accountAddress, CountRecord request) {
        super(client, accountAddress, request);
    }

    @Override
    final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets getUserTrips, keyed by account address rather than trip id.
        pbn userTrips = OnTheGoGrpcMethods.getUserTrips();
        return pbp.a(stub.channel, userTrips, stub.callOptions, (CountRecord) obj);
    }
}
