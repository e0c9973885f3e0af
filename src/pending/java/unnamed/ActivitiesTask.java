package unnamed;

final class ActivitiesTask extends RetryingRpc {
    ActivitiesTask(ItineraryClientImpl client, String savedTripId, NameList request) {
        super(client, savedTripId, request);
    }

    @Override
    public final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets signStaticUrls; a non-NameList argument throws ClassCastException
        // before sending.
        pbn signStaticUrls = OnTheGoGrpcMethods.signStaticUrls();
        return pbp.a(stub.channel, signStaticUrls, stub.callOptions, (NameList) obj);
    }
}
