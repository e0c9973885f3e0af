/*
 * A Dagger factory that builds a new ConstellationStore on each get call and fills its store field
 * from the injected provider. The cast fails if that provider yields anything other than a
 * FormatHelper.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConstellationStoreProvider implements Factory
{
    public final Provider provider;
    
    public ConstellationStoreProvider(final Provider provider) {
        this.provider = provider;
    }
    
    public static ConstellationStoreProvider of(final Provider provider) {
        return new ConstellationStoreProvider(provider);
    }
    
    @Override
    public final Object get() {
        final ConstellationStore constellationStore = new ConstellationStore();
        constellationStore.store = (FormatHelper)this.provider.get();
        return constellationStore;
    }
}
