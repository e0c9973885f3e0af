package unnamed;

/**
 * What draws a polygon: told which property of the polygon changed, and to take it off the map.
 */
public interface PolygonHost {
  void notifyPropertyUpdated(int propertyId);

  void remove();
}
