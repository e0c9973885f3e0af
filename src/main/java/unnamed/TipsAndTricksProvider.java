/*
 * Returns a tips-and-tricks response for a destination, choosing between the local copy and a
 * remote fetch that also stores the result.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class TipsAndTricksProvider implements ResponseService {
    public TripStatusGateway tipsFreshness;
    public TntStore remoteTips;
    public TipsRepository localTips;

    TipsAndTricksProvider() {}

    @Override
    public final ResponseResult fetchResponse(String accountId, String tripId, String tipsKey, StopId stopId) throws DataException {
        MainThreadChecks.checkNotMainThread();
        Preconditions.checkNotNull(accountId);
        Preconditions.checkNotNull(tripId);
        Preconditions.checkNotNull(tipsKey);
        Preconditions.checkNotNull(stopId);
        // hasAccess chooses the source: true reads the local tip by tipsKey, false calls
        // fetchAndStoreTnt; a null result from either path ends in DataException.
        ResponseResult tnt = this.tipsFreshness.hasAccess(accountId, tripId, stopId) ? this.localTips.getTip(accountId, tipsKey) : this.remoteTips.fetchAndStoreTnt(accountId, stopId, tipsKey);
        if (tnt != null) {
            return tnt;
        }
        throw new DataException("Couldn't get Tips and Tricks");
    }
}
