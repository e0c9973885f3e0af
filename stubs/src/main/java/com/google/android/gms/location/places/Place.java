// Stand-in for com.google.android.gms.location.places.Place (the old Play services Places API,
// gone from every served version). Written from the app's callers: a chosen place as handed back
// by the place picker or autocomplete screen.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

/** A place: its id, name and position. */
public class Place {
  private final String id;
  private final CharSequence name;
  private final LatLng latLng;

  public Place(String id, CharSequence name, LatLng latLng) {
    this.id = id;
    this.name = name;
    this.latLng = latLng;
  }

  public String getId() {
    return id;
  }

  public CharSequence getName() {
    return name;
  }

  public LatLng getLatLng() {
    return latLng;
  }
}
