/*
 * A Dagger factory that creates a new TripDataRepository on every get() from four providers. Being
 * in the same package, it can call the repository's package-private constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TripDataSourceProvider implements Factory<TripDataRepository> {
  public final Provider<DataStore> itineraryProvider;
  public final Provider<DestinationItemStore> destinationItemStoreProvider;
  public final Provider<TripStore> placeStoreProvider;
  public final Provider<TripDatabase> tripDatabaseProvider;

  public TripDataSourceProvider(
          Provider<DataStore> itineraryProvider,
          Provider<DestinationItemStore> destinationItemStoreProvider,
          Provider<TripStore> placeStoreProvider,
          Provider<TripDatabase> tripDatabaseProvider) {
    this.itineraryProvider = itineraryProvider;
    this.destinationItemStoreProvider = destinationItemStoreProvider;
    this.placeStoreProvider = placeStoreProvider;
    this.tripDatabaseProvider = tripDatabaseProvider;
  }

  @Override
  public final TripDataRepository get() {
    // Arguments must follow the constructor's order: DataStore, DestinationItemStore, TripStore,
    // TripDatabase. Each get() calls all four providers, so whether the stores are shared depends
    // on how those providers are scoped.
    return new TripDataRepository(
            itineraryProvider.get(),
            destinationItemStoreProvider.get(),
            placeStoreProvider.get(),
            tripDatabaseProvider.get());
  }
}
