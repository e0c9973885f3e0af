/*
 * Dagger factory that returns a new StarredPlaceSheet on each get(), with the store, the event
 * logger and the feature flags taken from providers. Its other fields stay unset until
 * setCallbacks and show are called.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class StarredPlaceSheetFactory implements Factory
{
  public final Provider placeStoreProvider;
  public final Provider loggerProvider;
  public final Provider experimentsProvider;

  public StarredPlaceSheetFactory(Provider placeStore, Provider analyticsLogger, Provider experiments)
  {
    super();
    placeStoreProvider = placeStore;
    loggerProvider = analyticsLogger;
    experimentsProvider = experiments;
  }

  @Override
  public final Object get()
  {
    StarredPlaceSheet instance = new StarredPlaceSheet();
    instance.placeStore = (PoiListManager) placeStoreProvider.get();
    instance.analyticsLogger = (EventLogger) loggerProvider.get();
    instance.experiments = (FeatureFlags) experimentsProvider.get();
    return instance;
  }
}
