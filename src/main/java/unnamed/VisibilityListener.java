package unnamed;

/**
 * Told when a swipable pager moves on or off the screen.
 */
public interface VisibilityListener {
  void onVisibilityChanged();
}
