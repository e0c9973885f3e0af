/*
 * Dependency-injection factory that creates a LandmarkByCategoryProvider and sets its DataStore
 * and FeedService fields from two providers. The provider still needs load() before its data can
 * be read.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LandmarkByCategoryProviderFactory implements Factory<LandmarkByCategoryProvider> {
  public final Provider<DataStore> contentProvider;
  public final Provider<FeedService> sourceProvider;

  public LandmarkByCategoryProviderFactory(
      Provider<DataStore> contentProvider, Provider<FeedService> sourceProvider) {
    this.contentProvider = contentProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public LandmarkByCategoryProvider get() {
    // Each call returns a new, unloaded provider, so loaded data is never shared between the
    // instances this factory returns.
    LandmarkByCategoryProvider instance = new LandmarkByCategoryProvider();
    instance.resolver = contentProvider.get();
    instance.landmarkSource = sourceProvider.get();
    return instance;
  }

  public static LandmarkByCategoryProviderFactory create(
      Provider<DataStore> contentProvider, Provider<FeedService> sourceProvider) {
    return new LandmarkByCategoryProviderFactory(contentProvider, sourceProvider);
  }
}
