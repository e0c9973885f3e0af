package unnamed;

final class TripUpdatesTask extends RetryingRpc {
    TripUpdatesTask(ItineraryClientImpl client, String account, DetailedRecord request, long timeoutSeconds) {
        // timeoutSeconds goes to the base class; ItineraryClientImpl always passes 180 here.
        super(client, account, request, timeoutSeconds);
    }

    @Override
    final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        pbn maps = OnTheGoGrpcMethods.getMaps();
        return pbp.a(stub.channel, maps, stub.callOptions, (DetailedRecord) obj);
    }
}
