package com.google.android.m1p.maps.internal;

import android.os.RemoteException;

import com.google.android.m1p.maps.model.LatLng;

/**
 * Told of a long press on the map.
 */
public interface IOnMapLongClickListener {
  void onMapLongClick(LatLng point) throws RemoteException;
}
