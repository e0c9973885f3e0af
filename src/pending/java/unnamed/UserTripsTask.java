package unnamed;

final class UserTripsTask extends RetryingRpc {
    UserTripsTask(ItineraryClientImpl client, String accountAddress, MessageRecord request) {
        super(client, accountAddress, request);
    }

    @Override
    final Object call(Object obj) {
        OnTheGoBlockingStub stub = this.stub;
        // The call targets getUserOwnedTips, keyed by account address rather than trip id.
        pbn userOwnedTips = OnTheGoGrpcMethods.getUserOwnedTips();
        return pbp.a(stub.channel, userOwnedTips, stub.callOptions, (MessageRecord) obj);
    }
}
