/*
 * Connects a location API client to get the device position and reverse-geocodes it to a locality
 * name. start connects without blocking; once connected, it requests one fix, which the update
 * listener stores in lastLocation. getLastLocation and getLocality block and must run off the main
 * thread. The geocoder and store fields are set from outside after construction.
 */
package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.location.LocationRequest;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.common.ConnectionResult;

/**
 * Tracks the device location through the location API client and reverse-geocodes it to a locality.
 */
public final class LocationFinder implements GoogleApiClient.ConnectionCallbacks {
  public final GoogleApiClient client;
  public Geocoder geocoder;
  /**
   * Latest known fix, written by the update listener and getLastLocation, and cleared to null when
   * the connection is suspended.
   */
  public Location lastLocation;
  public boolean pendingRequest;
  public PermissionHelper store;

  @Override
  public final void onConnected(Bundle connectionHint) {
    requestLocationUpdates();
  }

  /**
   * Asks for one high-accuracy fix (priority 100) and at most one delivery, with a 2000 ms
   * interval and a 200 ms fastest interval.
   */
  private final void requestLocationUpdates() {
    LocationRequest locationRequest = new LocationRequest();
    locationRequest.setNumUpdates(1);
    locationRequest.setInterval(2000L);
    locationRequest.setFastestInterval(200L);
    locationRequest.setPriority(100);
    try {
      LocationServices.FusedLocationApi.requestLocationUpdates(this.client, locationRequest, new LocationUpdateListener(this));
    } catch (SecurityException e) {
    }
  }

  public LocationFinder(Context context) {
    this.client = new GoogleApiClient.Builder(context).addApi(LocationServices.API).addConnectionCallbacks(this).build();
  }

  @Override
  public final void onConnectionSuspended(int cause) {
    StringBuilder sb = new StringBuilder(32);
    sb.append("Connection suspended ");
    sb.append(cause);
    this.lastLocation = null;
  }

  /**
   * Never blocks: if the client is not connected this only starts connecting, and onConnected then
   * issues the request.
   */
  public final void start() {
    if (this.client.isConnected()) {
      requestLocationUpdates();
    } else {
      this.client.connect();
    }
  }

  /**
   * Blocks for up to 1000 ms, so it refuses to run on the main thread; returns true when already
   * connected or when the result's error code is 0.
   */
  private final boolean connect() {
    ConnectionResult connectionResult;
    MainThreadChecks.checkNotMainThread();
    if (this.client.isConnected()) {
      return true;
    }
    GoogleApiClient apiClient = this.client;
    connectionResult = apiClient.blockingConnect(1000L, TimeUnit.MILLISECONDS);
    int errorCode = connectionResult.getErrorCode();
    if (errorCode != 0) {
      String resultText = String.valueOf(connectionResult);
      StringBuilder sb = new StringBuilder(resultText.length() + 18);
      sb.append("Failed to connect ");
      sb.append(resultText);
      Logger.error(sb.toString());
      return false;
    }
    return true;
  }

  /**
   * Null when the connection fails; otherwise the provider's last fix, which may itself be null,
   * is stored and returned.
   */
  public final Location getLastLocation() {
    if (!connect()) {
      return null;
    }
    this.lastLocation = LocationServices.FusedLocationApi.getLastLocation(this.client);
    return this.lastLocation;
  }

  /**
   * Asks for up to five addresses and returns the locality of the first that has one, so if only
   * the second has a locality, its value is returned. A null location, a null list, no locality or
   * an IOException each give null.
   */
  public final String getLocality(Location location) {
    Address address;
    MainThreadChecks.checkNotMainThread();
    if (location == null) {
      return null;
    }
    try {
      List<Address> addresses = this.geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 5);
      if (addresses == null) {
        String locationText = String.valueOf(location);
        StringBuilder sb = new StringBuilder(locationText.length() + 36);
        sb.append("Geocoder returned null for location:");
        sb.append(locationText);
        Logger.warn(sb.toString());
        return null;
      }
      String locationText = String.valueOf(location);
      int size = addresses.size();
      StringBuilder sb2 = new StringBuilder(locationText.length() + 34);
      sb2.append(locationText);
      sb2.append(" address list has size:");
      sb2.append(size);
      Iterator<Address> it = addresses.iterator();
      do {
        if (!it.hasNext()) {
          return null;
        }
        address = it.next();
      } while (address.getLocality() == null);
      return address.getLocality();
    } catch (IOException e) {
      Logger.info("Error while reverse geocoding.", e);
      return null;
    }
  }
}
