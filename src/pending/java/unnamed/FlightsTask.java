package unnamed;

final class FlightsTask extends RetryingRpc {
    FlightsTask(ItineraryClientImpl client, String savedTripId, LabeledValue request) {
        super(client, savedTripId, request);
    }

    @Override
    public final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets searchAirlines; a non-LabeledValue argument throws ClassCastException
        // before sending.
        pbn searchAirlines = OnTheGoGrpcMethods.searchAirlines();
        return pbp.a(stub.channel, searchAirlines, stub.callOptions, (LabeledValue) obj);
    }
}
