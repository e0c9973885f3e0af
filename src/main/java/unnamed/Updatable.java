package unnamed;

/** A simple update callback. */
public interface Updatable {
  /**
   * Takes no arguments; implementations must fetch any new state themselves.
   */
  void onUpdate();
}
