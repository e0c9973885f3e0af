package unnamed;

/**
 * What sets the size of the tiles a selector picks; tiles remember its key, so a selector can tell
 * when the tiles it keeps were picked for another sizing.
 */
public interface TileSizing {
  Object getKey();
}
