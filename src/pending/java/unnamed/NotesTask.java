package unnamed;

final class NotesTask extends RetryingRpc {
    NotesTask(ItineraryClientImpl client, String savedTripId, NamedReference request) {
        super(client, savedTripId, request);
    }

    @Override
    public final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets searchDestination; a non-NamedReference argument throws
        // ClassCastException before sending.
        pbn searchDestination = OnTheGoGrpcMethods.searchDestination();
        return pbp.a(stub.channel, searchDestination, stub.callOptions, (NamedReference) obj);
    }
}
