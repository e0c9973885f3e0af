package unnamed;

/**
 * Told the vertical scroll position of an observable scroll view after each scroll change.
 */
public interface ScrollListener {
  void onScrollChanged(int scrollY);
}
