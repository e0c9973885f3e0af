package unnamed;

final class ExpensesTask extends RetryingRpc {
    ExpensesTask(ItineraryClientImpl client, String savedTripId, PlaceName request) {
        super(client, savedTripId, request);
    }

    @Override
    public final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets getPlaceLocation; a non-PlaceName argument throws ClassCastException
        // before sending.
        pbn placeLocation = OnTheGoGrpcMethods.getPlaceLocation();
        return pbp.a(stub.channel, placeLocation, stub.callOptions, (PlaceName) obj);
    }
}
