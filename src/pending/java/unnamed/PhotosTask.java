package unnamed;

final class PhotosTask extends RetryingRpc {
    PhotosTask(ItineraryClientImpl client, String savedTripId, ListingOptions request) {
        super(client, savedTripId, request);
    }

    @Override
    public final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets shareReservations; a non-ListingOptions argument throws
        // ClassCastException before sending.
        pbn shareReservations = OnTheGoGrpcMethods.shareReservations();
        return pbp.a(stub.channel, shareReservations, stub.callOptions, (ListingOptions) obj);
    }
}
