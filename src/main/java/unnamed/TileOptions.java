/*
 * Builds a map circle as a polygon. outline computes a closed ring of points at radiusMeters from
 * center on a sphere of EARTH_RADIUS_METERS, and the constructor passes that ring to PolyModel as
 * the only outline, with no holes.
 */
package unnamed;

import com.google.android.m1p.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A circle on the map, drawn as a filled area: its outline is the circle of radiusMeters around
 * center on the earth's surface, in STEPS points.
 */
public final class TileOptions extends PolyModel {
  /**
   * Number of segments in the ring; outline emits STEPS + 1 points because the last one repeats
   * the first.
   */
  public static final int STEPS = 64;
  public static final double EARTH_RADIUS_METERS = 6371009.0;

  public final LatLng center;
  public final double radiusMeters;

  public TileOptions(String id, LatLng center, double radiusMeters, float strokeWidth,
      int strokeColor, int fillColor, float zIndex, boolean visible, boolean clickable,
      Runnable clickListener) {
    super(id, outline(center, radiusMeters), Collections.<List<LatLng>>emptyList(), strokeWidth,
        strokeColor, 0, null, fillColor, false, zIndex, visible, clickable, clickListener);
    this.center = center;
    this.radiusMeters = radiusMeters;
  }

  static List<LatLng> outline(LatLng center, double radiusMeters) {
    // Angular distance in radians, for example 1000 m gives 1000 / 6371009 ≈ 0.000157.
    double distance = radiusMeters / EARTH_RADIUS_METERS;
    double latitude = Math.toRadians(center.latitude);
    double longitude = Math.toRadians(center.longitude);
    List<LatLng> points = new ArrayList<>(STEPS + 1);
    for (int i = 0; i <= STEPS; i++) {
      // i % STEPS turns i = STEPS back into heading 0, which closes the ring; i = 16 gives π/2,
      // due east.
      double heading = 2.0 * Math.PI * (i % STEPS) / STEPS;
      // Spherical destination-point formula; the longitude below is offset from the center and is
      // not wrapped here.
      double toLatitude = Math.asin(Math.sin(latitude) * Math.cos(distance)
          + Math.cos(latitude) * Math.sin(distance) * Math.cos(heading));
      double toLongitude = longitude + Math.atan2(
          Math.sin(heading) * Math.sin(distance) * Math.cos(latitude),
          Math.cos(distance) - Math.sin(latitude) * Math.sin(toLatitude));
      points.add(new LatLng(Math.toDegrees(toLatitude), Math.toDegrees(toLongitude)));
    }
    return points;
  }
}
