/*
 * Dependency-injection factory that builds a PlaceSearcher and assigns its search client, landmark
 * source, feature flags and locale from four providers. Each get() returns a new searcher with its
 * own empty candidate cache.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import java.util.Locale;

public final class PlaceSearcherFactory implements Factory<PlaceSearcher> {
  public final Provider<ResponseService> searchProvider;
  public final Provider<FeedService>  sourceProvider;
  public final Provider<FeatureFlags> networkProvider;
  public final Provider<Locale> localeProvider;

  public PlaceSearcherFactory(
      Provider<ResponseService> searchProvider,
      Provider<FeedService> sourceProvider,
      Provider<FeatureFlags>
              networkProvider,
      Provider<Locale> localeProvider) {
    this.searchProvider = searchProvider;
    this.sourceProvider = sourceProvider;
    this.networkProvider = networkProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public PlaceSearcher get() {
    PlaceSearcher instance = new PlaceSearcher();
    instance.searchClient = searchProvider.get();
    instance.landmarkSource = sourceProvider.get();
    instance.networkStatus = networkProvider.get();
    // The injected locale drives word breaking and lowercasing in matchesQuery.
    instance.locale = localeProvider.get();
    return instance;
  }

  /**
   * Static helper that only wraps the four providers in a new factory; nothing is requested from
   * them until get().
   */
  public static PlaceSearcherFactory create(
      Provider<ResponseService> searchProvider,
      Provider<FeedService> sourceProvider,
      Provider<FeatureFlags>
              networkProvider,
      Provider<Locale> localeProvider) {
    return new PlaceSearcherFactory(
        searchProvider, sourceProvider, networkProvider, localeProvider);
  }
}
