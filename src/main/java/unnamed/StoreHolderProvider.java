/*
 * A Dagger factory that creates a new StoreHolder on each get call and sets its store from the
 * injected provider. The item field is left null here.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreHolderProvider implements Factory
{
    public final Provider provider;
    
    public StoreHolderProvider(final Provider provider) {
        this.provider = provider;
    }
    
    public static StoreHolderProvider of(final Provider provider) {
        return new StoreHolderProvider(provider);
    }
    
    @Override
    public final Object get() {
        final StoreHolder storeHolder = new StoreHolder();
        storeHolder.store = (ConstellationStore)this.provider.get();
        return storeHolder;
    }
}
