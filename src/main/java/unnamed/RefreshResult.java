/*
 * Pairs the refreshed request source with its load status; create returns null for SUCCESS, so
 * only non-successful refreshes produce a result object.
 */
package unnamed;

public abstract class RefreshResult {
    RefreshResult() {
    }

    public static RefreshResult create(final RequestSource refreshedData, final LoadStatus loadStatus) {
        if(loadStatus.equals(LoadStatus.SUCCESS)) {
            return null;
        } else {
            return new RefreshResultImpl(refreshedData, loadStatus);
        }
    }

    public abstract RequestSource getRefreshedData();

    public abstract LoadStatus getResultCode();
}
