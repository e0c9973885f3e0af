package unnamed;

final class CheckedConfigRpc extends RetryingRpc {
    CheckedConfigRpc(ItineraryClientImpl client, String savedTripId, HeaderHolder request) {
        super(client, savedTripId, request);
    }

    @Override
    final Object call(Object obj) {
        // Same call as ConfigRpc; only the client's entry point differs.
        HeaderHolder request = (HeaderHolder) obj;
        return this.stub.getConfig(request);
    }
}
