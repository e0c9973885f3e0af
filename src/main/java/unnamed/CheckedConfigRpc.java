package unnamed;

final class CheckedConfigRpc extends RetryingRpc {
    CheckedConfigRpc(ItineraryClientImpl client, String account, HeaderHolder request) {
        super(client, account, request);
    }

    @Override
    final Object call(Object obj) {
        // Same call as ConfigRpc; only the client's entry point differs.
        HeaderHolder request = (HeaderHolder) obj;
        return this.stub.getConfig(request);
    }
}
