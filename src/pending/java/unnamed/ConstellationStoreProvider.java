package unnamed;

/**
 * Factory that builds a new ConstellationStore on every get(), filling its store from the wrapped
 * provider.
 */
public final class ConstellationStoreProvider implements Factory
{
    public final Provider2 provider;
    
    public ConstellationStoreProvider(final Provider2 provider) {
        this.provider = provider;
    }
    
    public static ConstellationStoreProvider of(final Provider2 provider) {
        return new ConstellationStoreProvider(provider);
    }
    
    @Override
    public final Object get() {
        final ConstellationStore constellationStore = new ConstellationStore();
        constellationStore.store = (FormatHelper)this.provider.get();
        return constellationStore;
    }
}
