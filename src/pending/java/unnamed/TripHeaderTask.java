package unnamed;

final class TripHeaderTask extends RetryingRpc {
    TripHeaderTask(ItineraryClientImpl client, String savedTripId, CountedRecord request) {
        super(client, savedTripId, request);
    }

    @Override
    final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets lookupTrip; a non-CountedRecord argument fails the cast first.
        pbn lookupTrip = OnTheGoGrpcMethods.lookupTrip();
        return pbp.a(stub.channel, lookupTrip, stub.callOptions, (CountedRecord) obj);
    }
}
