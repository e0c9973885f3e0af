/*
 * Dagger factory building a new TripStatusGateway on each get. Despite the field names,
 * accessProvider supplies the DownloadStateStore and checkerProvider the TripDatabase, so the
 * constructor's argument order decides which is which.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TripStatusGatewayFactory implements Factory {
    public final Provider accessProvider;
    public final Provider checkerProvider;

    public TripStatusGatewayFactory(Provider accessProvider, Provider checkerProvider) {
        this.accessProvider = accessProvider;
        this.checkerProvider = checkerProvider;
    }

    @Override
    public final Object get() {
        TripStatusGateway statusGateway = new TripStatusGateway();
        statusGateway.store = (DownloadStateStore) this.accessProvider.get();
        statusGateway.accessChecker = (TripDatabase) this.checkerProvider.get();
        return statusGateway;
    }
}
