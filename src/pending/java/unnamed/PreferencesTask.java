package unnamed;

final class PreferencesTask extends RetryingRpc {
    PreferencesTask(ItineraryClientImpl client, String savedTripId, FlagRecord request) {
        super(client, savedTripId, request);
    }

    @Override
    final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets updateStarredPlaces; a non-FlagRecord argument throws
        // ClassCastException before sending.
        pbn updateStarredPlaces = OnTheGoGrpcMethods.updateStarredPlaces();
        return pbp.a(stub.channel, updateStarredPlaces, stub.callOptions, (FlagRecord) obj);
    }
}
