package unnamed;

/**
 * What draws a polyline: told which property of the polyline changed, and to take it off the map.
 */
public interface PolylineHost {
  void notifyPropertyUpdated(int propertyId);

  void remove();
}
