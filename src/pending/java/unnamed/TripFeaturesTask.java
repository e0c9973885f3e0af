package unnamed;

final class TripFeaturesTask extends RetryingRpc {
    TripFeaturesTask(ItineraryClientImpl client, String savedTripId, NamedTextHolder request) {
        super(client, savedTripId, request);
    }

    @Override
    final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets handshake; a non-NamedTextHolder argument throws ClassCastException
        // before sending.
        pbn handshake = OnTheGoGrpcMethods.handshake();
        return pbp.a(stub.channel, handshake, stub.callOptions, (NamedTextHolder) obj);
    }
}
