package unnamed;

/**
 * Builds a new provider on every get(). The provider holds no landmarks until its load method
 * succeeds.
 */
public final class LandmarkByCategoryProviderFactory implements Factory<LandmarkByCategoryProvider> {
  public final Provider2<DataStore> contentProvider;
  public final Provider2<FeedService> sourceProvider;

  public LandmarkByCategoryProviderFactory(
      Provider2<DataStore> contentProvider, Provider2<FeedService> sourceProvider) {
    this.contentProvider = contentProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public LandmarkByCategoryProvider get() {
    LandmarkByCategoryProvider instance = new LandmarkByCategoryProvider();
    instance.resolver = contentProvider.get();
    instance.landmarkSource = sourceProvider.get();
    return instance;
  }

  public static LandmarkByCategoryProviderFactory create(
      Provider2<DataStore> contentProvider, Provider2<FeedService> sourceProvider) {
    return new LandmarkByCategoryProviderFactory(contentProvider, sourceProvider);
  }
}
