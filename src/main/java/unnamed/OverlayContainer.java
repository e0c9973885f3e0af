package unnamed;

/**
 * Takes the lines, areas, images and tile overlays of a map and hands back what updates them.
 */
public interface OverlayContainer {
  PolylineHost addPolyline(PolylineImpl polyline);

  PolygonHost addTileOverlay(TileOptions options);

  PolygonHost addPolygon(PolyModel polygon);

  GroundOverlayHandle addGroundOverlay(GroundOverlayOptions options);

  VectorHandle addVectorOverlay(VectorOptions options);

  /** Whether gestures may turn the map while these overlays are shown. */
  boolean isRotateEnabled();

  boolean isTiltEnabled();
}
