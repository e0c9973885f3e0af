/*
 * Fetches route info for the two strings of the first StringPair param. Both strings must be
 * non-null or checkNotNull throws.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class PairFetchTask extends LifecycleAsyncTask {
    public EntityService pairService;

    @Override
    public final Object doInBackground(Object[] objArr) {
        StringPair[] stringPairArr = (StringPair[]) objArr;
        return this.pairService.getRouteInfo(Preconditions.checkNotNull(stringPairArr[0].first), Preconditions.checkNotNull(stringPairArr[0].second));
    }
}
