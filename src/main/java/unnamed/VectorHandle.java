package unnamed;

/**
 * What draws a tile overlay: takes it off the map.
 */
public interface VectorHandle {
  void remove();
}
