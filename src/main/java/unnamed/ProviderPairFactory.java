/*
 * Produces a new LandmarkLoader on each get. It sets the loader's resolver from the DataStore
 * provider and its graphSource from the TripDatabase provider, and queries both providers on every
 * call.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProviderPairFactory implements Factory {
    public final Provider resolverProvider;
    public final Provider graphSourceProvider;

    public ProviderPairFactory(Provider resolverProvider, Provider graphSourceProvider) {
        this.resolverProvider = resolverProvider;
        this.graphSourceProvider = graphSourceProvider;
    }

    @Override
    public final Object get() {
        LandmarkLoader landmarkLoader = new LandmarkLoader();
        landmarkLoader.resolver = (DataStore) resolverProvider.get();
        landmarkLoader.graphSource = (TripDatabase) graphSourceProvider.get();
        return landmarkLoader;
    }
}
