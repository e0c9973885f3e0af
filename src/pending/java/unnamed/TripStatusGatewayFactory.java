package unnamed;

/**
 * Builds a new gateway on every call, with no caching.
 */
public final class TripStatusGatewayFactory implements Factory {
    public final Provider2 accessProvider;
    public final Provider2 checkerProvider;

    public TripStatusGatewayFactory(Provider2 accessProvider, Provider2 checkerProvider) {
        this.accessProvider = accessProvider;
        this.checkerProvider = checkerProvider;
    }

    @Override
    public final Object get() {
        TripStatusGateway statusGateway = new TripStatusGateway();
        // accessProvider fills the store and checkerProvider fills the database.
        statusGateway.store = (DownloadStateStore) this.accessProvider.get();
        statusGateway.accessChecker = (TripDatabase) this.checkerProvider.get();
        return statusGateway;
    }
}
