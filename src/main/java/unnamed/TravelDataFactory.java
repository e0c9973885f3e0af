/*
 * Dagger factory that assembles a LandmarkContextRepository on each get() from an ItineraryClient,
 * a FreshnessPolicy, an unresolved provider and a PlaceRepository.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TravelDataFactory implements Factory {
    public final Provider dataProvider;
    public final Provider dsaProvider;
    public final Provider freshnessProvider;
    public final Provider protoProvider;

    public TravelDataFactory(Provider dsaProvider, Provider freshnessProvider, Provider dataProvider, Provider protoProvider) {
        this.dsaProvider = dsaProvider;
        this.freshnessProvider = freshnessProvider;
        this.dataProvider = dataProvider;
        this.protoProvider = protoProvider;
    }

    /**
     * Arguments are forwarded by position, so the third becomes dataProvider and the fourth
     * protoProvider, whatever their parameter names say.
     */
    public static TravelDataFactory create(Provider dsaProvider2, Provider freshnessProvider2, Provider localeProviderProvider, Provider settingsProvider) {
        return new TravelDataFactory(dsaProvider2, freshnessProvider2, localeProviderProvider, settingsProvider);
    }

    @Override
    public final Object get() {
        // A new repository is built on every call.
        LandmarkContextRepository landmarkContextRepository = new LandmarkContextRepository();
        landmarkContextRepository.rpcClient = (ItineraryClient) this.dsaProvider.get();
        landmarkContextRepository.cachePolicy = (FreshnessPolicy) this.freshnessProvider.get();
        // The provider itself is handed over, not its value
        landmarkContextRepository.localeProvider = this.dataProvider;
        // The value from protoProvider is cast to PlaceRepository; any other type throws
        // ClassCastException here.
        landmarkContextRepository.settings = (PlaceRepository) this.protoProvider.get();
        return landmarkContextRepository;
    }
}
