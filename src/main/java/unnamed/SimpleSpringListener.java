package unnamed;

/**
 * A complete naive implementation of {@link SpringListener}. Extend this to shorten listener code
 * when you only need to implement a subset of the methods.
 */
public class SimpleSpringListener implements SpringListener {

  /**
   * Activate and at-rest are final no-ops, so subclasses can override only the update and
   * config-change callbacks.
   */
  @Override public final void onSpringActivate() {}

  @Override public void onSpringUpdate(double zoomValue) {}

  @Override public void onSpringConfigChanged(Spring spring) {}

  @Override public final void onSpringAtRest() {}
}
