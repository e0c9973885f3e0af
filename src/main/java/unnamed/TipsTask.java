package unnamed;

import com.google.common.base.Preconditions;

public final class TipsTask extends LifecycleAsyncTask {
    public ResponseService tipsService;

    /**
     * All four fields must be non-null, and checkNotNull throws before any fetch. A DataException
     * is logged and yields null.
     */
    private final ResponseResult fetchTips(TipsParams... tipsParamsArr) {
        // Locale comes first, matching the argument order of getTips.
        String str = Preconditions.checkNotNull(tipsParamsArr[0].locale);
        String str2 = Preconditions.checkNotNull(tipsParamsArr[0].key);
        String str3 = Preconditions.checkNotNull(tipsParamsArr[0].category);
        StopId stopId = Preconditions.checkNotNull(tipsParamsArr[0].destinationId);
        try {
            return this.tipsService.fetchResponse(str, str2, str3, stopId);
        } catch (DataException e) {
            Logger.warn("Fetching Tips and Tricks failed.", e);
            return null;
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        return fetchTips((TipsParams[]) objArr);
    }
}
