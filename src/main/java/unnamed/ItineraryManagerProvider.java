/*
 * Factory that builds a fresh ItineraryManager on each get call and fills its three dependencies
 * from the providers. Each manager therefore has its own one-hour cache but shares the static
 * LOCK.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItineraryManagerProvider
  implements Factory
{
  public final Provider placeRepositoryProvider;
  public final Provider tripRepoProvider;
  public final Provider storeHolderProvider;

  public ItineraryManagerProvider(Provider paramProvider21, Provider paramProvider22, Provider paramProvider23)
  {
    placeRepositoryProvider = paramProvider21;
    tripRepoProvider = paramProvider22;
    storeHolderProvider = paramProvider23;
  }
  
  /**
   * Static creator equivalent to the constructor, taking the providers in the same order as the
   * fields they fill.
   */
  public static ItineraryManagerProvider create(Provider paramProvider21, Provider paramProvider22, Provider paramProvider23)
  {
    return new ItineraryManagerProvider(paramProvider21, paramProvider22, paramProvider23);
  }
  
  @Override
  public final Object get()
  {
    ItineraryManager localItineraryManager = new ItineraryManager();
    localItineraryManager.placeRepository = ((FormatHelper)placeRepositoryProvider.get());
    localItineraryManager.tripRepo = ((ItineraryClient)tripRepoProvider.get());
    localItineraryManager.storeHolder = ((StoreHolder)storeHolderProvider.get());
    return localItineraryManager;
  }
}
