package unnamed;

final class TripSummaryTask extends RetryingRpc {
    TripSummaryTask(ItineraryClientImpl client, String savedTripId, ItemHolder request) {
        super(client, savedTripId, request);
    }

    @Override
    final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets getCoupons; a non-ItemHolder argument fails the cast first.
        pbn coupons = OnTheGoGrpcMethods.getCoupons();
        return pbp.a(stub.channel, coupons, stub.callOptions, (ItemHolder) obj);
    }
}
