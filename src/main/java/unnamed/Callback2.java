package unnamed;

/**
 * Told when the user lets go of a dragged marker.
 */
public interface Callback2 {
  void onReleased();
}
