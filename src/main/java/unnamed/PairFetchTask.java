package unnamed;

public final class PairFetchTask extends LifecycleAsyncTask {
    public EntityService pairService;

    /**
     * Only params[0] is read. Both strings must be non-null, or checkNotNull throws before any
     * fetch.
     */
    @Override
    public final Object doInBackground(Object[] objArr) {
        StringPair[] stringPairArr = (StringPair[]) objArr;
        return this.pairService.getRouteInfo((String) Preconditions2.checkNotNull(stringPairArr[0].first), (String) Preconditions2.checkNotNull(stringPairArr[0].second));
    }
}
