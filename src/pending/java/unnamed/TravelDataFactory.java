package unnamed;

/**
 * Builds a new LandmarkContextRepository on every get(). Each dependency is taken from its
 * provider at that moment, not when the factory is built.
 */
public final class TravelDataFactory implements Factory {
    public final Provider2 dataProvider;
    public final Provider2 dsaProvider;
    public final Provider2 freshnessProvider;
    public final Provider2 protoProvider;

    public TravelDataFactory(Provider2 dsaProvider, Provider2 freshnessProvider, Provider2 dataProvider, Provider2 protoProvider) {
        this.dsaProvider = dsaProvider;
        this.freshnessProvider = freshnessProvider;
        this.dataProvider = dataProvider;
        this.protoProvider = protoProvider;
    }

    /**
     * Arguments are passed on in order, so the third becomes dataProvider and the fourth
     * protoProvider, whatever the parameter names say.
     */
    public static TravelDataFactory create(Provider2 dsaProvider2, Provider2 freshnessProvider2, Provider2 localeProviderProvider, Provider2 settingsProvider) {
        return new TravelDataFactory(dsaProvider2, freshnessProvider2, localeProviderProvider, settingsProvider);
    }

    @Override
    public final Object get() {
        LandmarkContextRepository landmarkContextRepository = new LandmarkContextRepository();
        landmarkContextRepository.rpcClient = (TripRepo) this.dsaProvider.get();
        landmarkContextRepository.cachePolicy = (FreshnessPolicy) this.freshnessProvider.get();
        // The provider itself is handed over, not its value
        landmarkContextRepository.localeProvider = this.dataProvider;
        landmarkContextRepository.settings = (FormatHelper) this.protoProvider.get();
        return landmarkContextRepository;
    }
}
