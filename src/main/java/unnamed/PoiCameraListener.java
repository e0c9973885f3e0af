/*
 * Callback to move the map camera to a POI by id.
 */
package unnamed;

public interface PoiCameraListener {
  void animateToPoi(String poiMid);
}
