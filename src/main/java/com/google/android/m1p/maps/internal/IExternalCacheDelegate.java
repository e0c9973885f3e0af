package com.google.android.m1p.maps.internal;

import android.os.RemoteException;

import com.google.android.m1p.maps.model.ResourceDescriptor;
import com.google.android.m1p.maps.model.TileDescriptor;

/**
 * The renderer's side of an ExternalCache: where tiles, resources and API options are looked up
 * before the network.
 */
public interface IExternalCacheDelegate {
  TileDescriptor getTile(int x, int y, int zoom) throws RemoteException;

  ResourceDescriptor getResource(String name) throws RemoteException;

  String getApiOptions() throws RemoteException;
}
