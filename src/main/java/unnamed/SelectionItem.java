package unnamed;

/**
 * A raised layer of the map (such as the shown level of a building) that labels on it stand on.
 */
public interface SelectionItem {
  /** The height of the layer above the ground, in world units, at the given latitude. */
  float scale(MapState state, double latitude);
}
