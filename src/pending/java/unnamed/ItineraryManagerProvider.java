package unnamed;

/**
 * Each get builds a new manager with its own cache fields, but LOCK is static and shared by all of
 * them.
 */
public final class ItineraryManagerProvider
  implements Factory
{
  public final Provider2 placeRepositoryProvider;
  public final Provider2 tripRepoProvider;
  public final Provider2 storeHolderProvider;

  public ItineraryManagerProvider(Provider2 paramProvider21, Provider2 paramProvider22, Provider2 paramProvider23)
  {
    placeRepositoryProvider = paramProvider21;
    tripRepoProvider = paramProvider22;
    storeHolderProvider = paramProvider23;
  }
  
  /**
   * Same as calling the constructor directly.
   */
  public static ItineraryManagerProvider create(Provider2 paramProvider21, Provider2 paramProvider22, Provider2 paramProvider23)
  {
    return new ItineraryManagerProvider(paramProvider21, paramProvider22, paramProvider23);
  }
  
  @Override
  public final Object get()
  {
    ItineraryManager localItineraryManager = new ItineraryManager();
    localItineraryManager.placeRepository = ((FormatHelper)placeRepositoryProvider.get());
    localItineraryManager.tripRepo = ((TripRepo)tripRepoProvider.get());
    localItineraryManager.storeHolder = ((StoreHolder)storeHolderProvider.get());
    return localItineraryManager;
  }
}
