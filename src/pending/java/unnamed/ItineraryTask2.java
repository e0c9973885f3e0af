package unnamed;

final class ItineraryTask2 extends RetryingRpc {
    ItineraryTask2(ItineraryClientImpl client, String savedTripId, DetailHolder request) {
        super(client, savedTripId, request);
    }

    @Override
    final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets editTrip; a non-DetailHolder argument fails the cast first.
        pbn editTrip = OnTheGoGrpcMethods.editTrip();
        return pbp.a(stub.channel, editTrip, stub.callOptions, (DetailHolder) obj);
    }
}
