/*
 * Four mutable flags, all true by default. The map view's gesture listener reads the scroll and
 * zoom flags on each gesture.
 */
package com.google.android.m1p.maps;

/**
 * Which map controls are shown and which gestures are taken.
 */
public final class UiSettings {
  public boolean mapToolbarEnabled = true;
  public boolean myLocationButtonEnabled = true;
  /**
   * When false, scrolls and flings return false and leave the camera alone.
   */
  public boolean scrollGesturesEnabled = true;
  public boolean zoomGesturesEnabled = true;

  public final void setMapToolbarEnabled(boolean enabled) {
    mapToolbarEnabled = enabled;
  }

  public final boolean isMapToolbarEnabled() {
    return mapToolbarEnabled;
  }

  public final void setMyLocationButtonEnabled(boolean enabled) {
    myLocationButtonEnabled = enabled;
  }

  public final boolean isMyLocationButtonEnabled() {
    return myLocationButtonEnabled;
  }
}
