package unnamed;

/**
 * Builds a new LandmarkLoader on every call. Resolver and graph source are taken from the
 * providers at that moment.
 */
public final class ProviderPairFactory implements ofb {
    public final pfh resolverProvider;
    public final pfh graphSourceProvider;

    public ProviderPairFactory(pfh resolverProvider, pfh graphSourceProvider) {
        this.resolverProvider = resolverProvider;
        this.graphSourceProvider = graphSourceProvider;
    }

    @Override
    public final Object a() {
        LandmarkLoader landmarkLoader = new LandmarkLoader();
        landmarkLoader.resolver = (ContentResolverClient) resolverProvider.a();
        landmarkLoader.graphSource = (GraphSource) graphSourceProvider.a();
        return landmarkLoader;
    }
}
