package unnamed;

final class DayPlanTask extends RetryingRpc {
    DayPlanTask(ItineraryClientImpl client, String savedTripId, HeaderedRecord request) {
        super(client, savedTripId, request);
    }

    @Override
    public final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets getDestinations; a non-HeaderedRecord argument fails the cast before
        // sending.
        pbn destinations = OnTheGoGrpcMethods.getDestinations();
        return pbp.a(stub.channel, destinations, stub.callOptions, (HeaderedRecord) obj);
    }
}
