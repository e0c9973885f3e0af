/*
 * Moves a map camera to frame a LatLngBounds. When the bounds collapse to one point it zooms to a
 * fixed level; otherwise it fits the bounds with padding taken from the display size.
 */
package unnamed;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.android.m1p.maps.CameraUpdate;
import com.google.android.m1p.maps.CameraUpdateFactory;
import com.google.android.m1p.maps.GoogleMap;
import com.google.android.m1p.maps.model.LatLngBounds;

/** Moves the map camera to show a set of POIs. */
public final class CameraMover {

  public final GoogleMap map;
  public final DisplaySize metrics;

  public CameraMover(GoogleMap map, DisplaySize metrics) {
    this.map = checkNotNull(map);
    this.metrics = checkNotNull(metrics);
  }

  public final void fitBounds(LatLngBounds bounds, boolean animated) {
    if (bounds == null) {
      return;
    }
    CameraUpdate update;
    // Equal corners mean a single POI. Otherwise the padding is min(height, width) times 0.2 in
    // portrait or 0.1 in landscape, truncated to int: a 1080x1920 portrait display gives 216
    // pixels.
    if (bounds.northeast.equals(bounds.southwest)) {
      // A single POI, zoom to it
      update = CameraUpdateFactory.newLatLngZoom(bounds.getCenter(), 14.0f);
    } else {
      // POI set, fit all
      update = CameraUpdateFactory.newLatLngBounds(bounds,
          (int) ((float) Math.min(metrics.getHeight(), metrics.getWidth())
              * (metrics.isPortrait() ? 0.2f : 0.1f)));
    }

    if (animated) {
      map.animateCamera(update);
    } else {
      map.moveCamera(update);
    }
  }
}
