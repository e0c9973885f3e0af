package com.google.android.m1p.maps;

import com.google.android.m1p.maps.model.ResourceDescriptor;
import com.google.android.m1p.maps.model.TileDescriptor;

/**
 * Map data kept by the app, offered to the map before it asks the network. Each method returns
 * null for data it does not hold.
 */
public interface ExternalCache {
  TileDescriptor getTile(int x, int y, int zoom);

  ResourceDescriptor getResource(String name);

  String getApiOptions();
}
