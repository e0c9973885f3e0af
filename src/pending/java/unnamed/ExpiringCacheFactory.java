package unnamed;

public final class ExpiringCacheFactory implements ofb {
    public final pfh sourceProvider;
    public final pfh storeProvider;

    public ExpiringCacheFactory(
            pfh sourceProvider, pfh storeProvider) {
        this.sourceProvider = sourceProvider;
        this.storeProvider = storeProvider;
    }

    public static ExpiringCacheFactory newInstance(
            pfh sourceProvider, pfh storeProvider) {
        return new ExpiringCacheFactory(sourceProvider, storeProvider);
    }

    @Override
    public final Object a() {
        // The repository is resolved on each call, but the store provider is handed unresolved to
        // LocalizedCache.
        return new ExpiringCache((PlaceRepository) sourceProvider.a(), storeProvider);
    }
}
