package unnamed;

/**
 * What draws a ground overlay: told which property changed, and to take it off the map.
 */
public interface GroundOverlayHandle {
  void onPropertyUpdated(int propertyId);

  void unregister();
}
