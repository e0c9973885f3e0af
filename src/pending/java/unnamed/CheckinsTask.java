package unnamed;

final class CheckinsTask extends RetryingRpc {
    CheckinsTask(ItineraryClientImpl client, String savedTripId, ResultStatus request) {
        super(client, savedTripId, request);
    }

    @Override
    public final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets signCouponUrl; a non-ResultStatus argument throws ClassCastException
        // before sending.
        pbn signCouponUrl = OnTheGoGrpcMethods.signCouponUrl();
        return pbp.a(stub.channel, signCouponUrl, stub.callOptions, (ResultStatus) obj);
    }
}
