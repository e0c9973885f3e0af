package unnamed;

final class TransitTask extends RetryingRpc {
    TransitTask(ItineraryClientImpl client, String savedTripId, SessionRequest request) {
        super(client, savedTripId, request);
    }

    @Override
    public final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets searchFlight; a non-SessionRequest argument throws ClassCastException
        // before sending.
        pbn searchFlight = OnTheGoGrpcMethods.searchFlight();
        return pbp.a(stub.channel, searchFlight, stub.callOptions, (SessionRequest) obj);
    }
}
