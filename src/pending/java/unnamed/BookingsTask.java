package unnamed;

final class BookingsTask extends RetryingRpc {
    BookingsTask(ItineraryClientImpl client, String savedTripId, NamedHeaderHolder request) {
        super(client, savedTripId, request);
    }

    @Override
    public final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets getDownloadedWebPageLinks; a non-NamedHeaderHolder argument throws
        // ClassCastException before sending.
        pbn downloadedWebPageLinks = OnTheGoGrpcMethods.getDownloadedWebPageLinks();
        return pbp.a(stub.channel, downloadedWebPageLinks, stub.callOptions, (NamedHeaderHolder) obj);
    }
}
