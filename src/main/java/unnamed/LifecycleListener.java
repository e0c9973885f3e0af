package unnamed;

/**
 * A listener interface for various chart & series events.
 *
 */
public interface LifecycleListener {
  /**
   * The callbacks take no arguments, so an implementation keeps its own references.
   */
  void onAttach();

  void onResume();

  void onPause();

  void onDetach();

  void onDestroy();
}
