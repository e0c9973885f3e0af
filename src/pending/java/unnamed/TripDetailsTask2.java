package unnamed;

final class TripDetailsTask2 extends RetryingRpc {
    TripDetailsTask2(ItineraryClientImpl client, String savedTripId, ConfigBundle request) {
        super(client, savedTripId, request);
    }

    @Override
    final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets syncUserContext; a non-ConfigBundle argument throws ClassCastException
        // before sending.
        pbn syncUserContext = OnTheGoGrpcMethods.syncUserContext();
        return pbp.a(stub.channel, syncUserContext, stub.callOptions, (ConfigBundle) obj);
    }
}
