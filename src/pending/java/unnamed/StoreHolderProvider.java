package unnamed;

/**
 * Factory that builds a new StoreHolder on every get(). Only store is set, so item stays null.
 */
public final class StoreHolderProvider implements Factory
{
    public final Provider2 provider;
    
    public StoreHolderProvider(final Provider2 provider) {
        this.provider = provider;
    }
    
    public static StoreHolderProvider of(final Provider2 provider) {
        return new StoreHolderProvider(provider);
    }
    
    @Override
    public final Object get() {
        final StoreHolder storeHolder = new StoreHolder();
        storeHolder.store = (ConstellationStore)this.provider.get();
        return storeHolder;
    }
}
