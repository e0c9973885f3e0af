package com.google.android.m1p.maps.internal;

import android.os.RemoteException;

import com.google.android.m1p.maps.model.LatLng;

/**
 * Told of a tap on the map, away from markers.
 */
public interface IOnMapClickListener {
  void onMapClick(LatLng point) throws RemoteException;
}
