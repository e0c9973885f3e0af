/*
 * Callback that LocationFinder hands to the fused provider when it requests a fix. Each delivered
 * fix overwrites the finder's lastLocation. getLastLocation and a connection suspension also write
 * that field, so it holds whichever came last.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.location.LocationListener;

/**
 * Receives location updates and stores the most recent fix in the {@link LocationFinder}.
 */
final class LocationUpdateListener implements LocationListener {
  public final LocationFinder finder;

  @Override
  public final void onLocationChanged(Location location) {
    LocationFinder locationFinder = this.finder;
    String locationText = String.valueOf(location);
    StringBuilder sb = new StringBuilder(locationText.length() + 13);
    sb.append("New location ");
    sb.append(locationText);
    locationFinder.lastLocation = location;
  }

  LocationUpdateListener(LocationFinder locationFinder) {
    this.finder = locationFinder;
  }
}
