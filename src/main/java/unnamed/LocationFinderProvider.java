/*
 * Dagger factory that makes a new LocationFinder on each get. The Context goes to the constructor,
 * which builds the API client. The PermissionHelper and Geocoder are assigned to public fields
 * afterwards, so getLocality has a geocoder only after get returns.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.content.Context;
import android.location.Geocoder;

public final class LocationFinderProvider implements Factory {
  public final Provider contextProvider;
  public final Provider storeProvider;
  public final Provider geocoderProvider;

  @Override
  public final Object get() {
    LocationFinder locationFinder = new LocationFinder((Context) this.contextProvider.get());
    locationFinder.store = (PermissionHelper) this.storeProvider.get();
    locationFinder.geocoder = (Geocoder) this.geocoderProvider.get();
    return locationFinder;
  }

  public LocationFinderProvider(Provider contextProvider, Provider storeProvider, Provider geocoderProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.geocoderProvider = geocoderProvider;
  }
}
