/*
 * Tracks the device's latest location from the fused location provider and reverse-geocodes a
 * location to a locality name. The Play services client connects lazily:
 * ensureConnectedAndRequestLocationUpdates either connects, and onConnected then requests one
 * high-accuracy update, or requests directly. The listener stores each fix in lastLocation.
 * getLastLocation and getLocalityForLocation must run off the main thread, since they may block.
 */
package com.google.android.apps.travel.onthego.libs.client;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;

import com.google.android.apps.common.inject.annotation.ApplicationContext;
import com.google.android.apps.travel.onthego.libs.permissions.PermissionManager;
import com.google.android.apps.travel.onthego.libs.utils.L;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.libraries.stitch.util.ThreadUtil;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Requests Location Updates to the FusedLocationProvider.
 */
@Singleton
public final class UserLocationClient implements GoogleApiClient.ConnectionCallbacks {

  @Inject public PermissionManager permissionManager;
  @Inject Geocoder geocoder;
  public boolean askedForLocationPermissions;

  private final GoogleApiClient apiClient;
  public Location lastLocation;

  @Inject
  public UserLocationClient(@ApplicationContext Context context) {
    // Registering this object as the connection callback is what routes a finished connect() to
    // onConnected and so to the update request.
    this.apiClient =
        new GoogleApiClient.Builder(context)
            .addApi(LocationServices.API)
            .addConnectionCallbacks(this)
            .build();
  }

  public void ensureConnectedAndRequestLocationUpdates() {
    if (apiClient.isConnected()) {
      requestLocationUpdatesInternal();
    } else {
      // No request is made here; onConnected issues it once the asynchronous connect succeeds.
      apiClient.connect();
    }
  }

  @Override
  public void onConnectionSuspended(int cause) {
    // Clear the last known location.
    lastLocation = null;
  }

  @Override
  public void onConnected(Bundle connectionHint) {
    requestLocationUpdatesInternal();
  }

  private void requestLocationUpdatesInternal() {
    LocationRequest request = new LocationRequest();
    // Only one update is asked for, so each call yields at most one fresh fix; later fixes need
    // another call.
    request.setNumUpdates(1);
    request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    request.setFastestInterval(200);
    request.setInterval(2000);

    // A SecurityException, thrown when location permission is missing, is swallowed, so
    // lastLocation simply stays as it was.
    try {
      LocationServices.FusedLocationApi.requestLocationUpdates(
          apiClient,
          request,
          new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
              lastLocation = location;
            }
          });
    } catch (SecurityException e) {
      // ignoring.
    }
  }

  public Location getLastLocation() {
    ThreadUtil.ensureBackgroundThread();
    if (!apiClient.isConnected()) {
      // Waits up to one second for a connection; any result other than SUCCESS, a timeout
      // included, returns null and leaves lastLocation unchanged.
      ConnectionResult result = apiClient.blockingConnect(1000, TimeUnit.MILLISECONDS);
      if (result.getErrorCode() != ConnectionResult.SUCCESS) {
        L.e("Failed to connect " + result);
        return null;
      }
    }

    lastLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient);
    return lastLocation;
  }

  public String getLocalityForLocation(Location location) {
    ThreadUtil.ensureBackgroundThread();

    if (location == null) {
      return null;
    }

    try {
      // Asks for up to five candidate addresses; the first with a non-null locality wins, so null
      // means none had one or geocoding failed.
      List<Address> addresses =
          geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 5);

      if (addresses == null) {
        return null;
      }

      for (Address address : addresses) {
        String locality = address.getLocality();
        if (locality != null) {
          return locality;
        }
      }
    } catch (IOException e) {
      L.e("Error while reverse geocoding.", e);
    }
    return null;
  }
}
