package unnamed;

/**
 * Told when the user lets go of a dragged marker.
 */
public interface MarkerReleaseCallback {
  void onReleased();
}
