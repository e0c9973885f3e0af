package unnamed;

/** Observer interface for objects listening to a spring's motion. */
public interface SpringListener {

  /** Spring motion has been activated. */
  void onSpringActivate();

  /**
   * Spring has advanced a simulation step or its position was set.
   */
  void onSpringUpdate(double zoomValue);

  /** Spring motion has come to rest. */
  void onSpringAtRest();

  /** Spring parameters have been updated which will cause the spring to be modeled differently. */
  void onSpringConfigChanged(Spring spring);
}
