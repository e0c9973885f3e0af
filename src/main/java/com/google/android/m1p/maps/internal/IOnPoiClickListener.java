package com.google.android.m1p.maps.internal;

import android.os.RemoteException;

import com.google.android.m1p.maps.model.PointOfInterest;

/**
 * Told of a tap on a place label of the base map.
 */
public interface IOnPoiClickListener {
  void onTap(PointOfInterest poi) throws RemoteException;
}
