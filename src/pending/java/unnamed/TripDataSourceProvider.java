package unnamed;

/**
 * Each get() builds a new repository, pulling every dependency from its provider at call time.
 */
public final class TripDataSourceProvider implements Factory<TripDataRepository> {
  public final Provider2<DataStore> itineraryProvider;
  public final Provider2<DestinationItemStore> destinationItemStoreProvider;
  public final Provider2<TripStore> placeStoreProvider;
  public final Provider2<TripDatabase> tripDatabaseProvider;

  public TripDataSourceProvider(
          Provider2<DataStore> itineraryProvider,
          Provider2<DestinationItemStore> destinationItemStoreProvider,
          Provider2<TripStore> placeStoreProvider,
          Provider2<TripDatabase> tripDatabaseProvider) {
    this.itineraryProvider = itineraryProvider;
    this.destinationItemStoreProvider = destinationItemStoreProvider;
    this.placeStoreProvider = placeStoreProvider;
    this.tripDatabaseProvider = tripDatabaseProvider;
  }

  @Override
  public final TripDataRepository get() {
    return new TripDataRepository(
            itineraryProvider.get(),
            destinationItemStoreProvider.get(),
            placeStoreProvider.get(),
            tripDatabaseProvider.get());
  }
}
