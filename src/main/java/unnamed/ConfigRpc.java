package unnamed;

final class ConfigRpc extends RetryingRpc {
    ConfigRpc(ItineraryClientImpl client, String account, HeaderHolder request) {
        super(client, account, request);
    }

    @Override
    final Object call(Object obj) {
        // Uses the stub's typed getConfig method instead of a method descriptor.
        HeaderHolder request = (HeaderHolder) obj;
        return this.stub.getConfig(request);
    }
}
