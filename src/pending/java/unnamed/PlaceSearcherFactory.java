package unnamed;

import java.util.Locale;

/**
 * Builds a new PlaceSearcher on every get(). Each instance has its own candidate cache, so
 * instances do not share cached searches.
 */
public final class PlaceSearcherFactory implements Factory<PlaceSearcher> {
  public final Provider2<ResponseService> searchProvider;
  public final Provider2<FeedService>  sourceProvider;
  public final Provider2<FeatureFlags> networkProvider;
  public final Provider2<Locale> localeProvider;

  public PlaceSearcherFactory(
      Provider2<ResponseService> searchProvider,
      Provider2<FeedService> sourceProvider,
      Provider2<FeatureFlags>
              networkProvider,
      Provider2<Locale> localeProvider) {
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
    // This locale drives both lowercasing and word breaking when queries are matched.
    instance.locale = localeProvider.get();
    return instance;
  }

  public static PlaceSearcherFactory create(
      Provider2<ResponseService> searchProvider,
      Provider2<FeedService> sourceProvider,
      Provider2<FeatureFlags>
              networkProvider,
      Provider2<Locale> localeProvider) {
    return new PlaceSearcherFactory(
        searchProvider, sourceProvider, networkProvider, localeProvider);
  }
}
