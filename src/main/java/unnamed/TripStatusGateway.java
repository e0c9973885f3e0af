/*
 * Answers per-destination download questions for an account and trip by delegating to
 * DownloadStateStore, consulting TripDatabase only in hasAccess. Both fields are assigned after
 * construction, as TripStatusGatewayFactory does.
 */
package unnamed;

public final class TripStatusGateway {
    public TripDatabase accessChecker;
    public DownloadStateStore store;

    /**
     * The store is checked first, so the database is queried only when the destination is not
     * complete there, and only status 1 counts.
     */
    public final boolean hasAccess(String account, String tripId, StopId stopId) {
        return this.store.isDestinationComplete(account, tripId, stopId)
                || this.accessChecker.getDestinationStatus(account, tripId, stopId) == 1;
    }

    public final void grant(String account, String tripId, StopId stopId) {
        this.store.startDownload(account, tripId, stopId);
    }

    public final void revoke(String account, String tripId, StopId stopId) {
        this.store.cancelDownload(account, tripId, stopId);
    }

    public final boolean check(String account, String tripId, StopId stopId) {
        return this.store.isDownloadInProgress(account, tripId, stopId);
    }

    public final int getLevel(String account, String tripId, StopId stopId) {
        return this.store.getPercentComplete(account, tripId, stopId);
    }

    public final boolean isActive(String account, String tripId, StopId stopId) {
        return this.store.isDownloadFailed(account, tripId, stopId);
    }
}
