package unnamed;

final class RouteInfoTask extends RetryingRpc {
    RouteInfoTask(ItineraryClientImpl client, String savedTripId, ItemEnvelope request) {
        super(client, savedTripId, request);
    }

    @Override
    final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets getLocationContext; a non-ItemEnvelope argument throws
        // ClassCastException before sending.
        pbn locationContext = OnTheGoGrpcMethods.getLocationContext();
        return pbp.a(stub.channel, locationContext, stub.callOptions, (ItemEnvelope) obj);
    }
}
