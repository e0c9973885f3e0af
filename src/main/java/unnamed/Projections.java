package unnamed;

import com.google.android.m1p.maps.model.LatLngBounds;

/**
 * Map areas in world units.
 */
public final class Projections {
  private Projections() {
  }

  /**
   * The box of a latitude-longitude area. An area across the antimeridian (east edge west of the
   * west edge) reaches past the world's east edge.
   */
  public static Bounds fromBounds(LatLngBounds bounds) {
    ScreenPoint southwest = new ScreenPoint(bounds.southwest);
    ScreenPoint northeast = new ScreenPoint(bounds.northeast);
    if (bounds.northeast.longitude < bounds.southwest.longitude) {
      northeast.x += AngleUtil.WORLD_SIZE;
    }
    return new Bounds(southwest, northeast);
  }
}
