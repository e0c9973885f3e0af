package unnamed;

/** Listener notified after a share target has been chosen. */
public interface DismissListener {
  /**
   * Carries no detail of the chosen target, only the fact of closing.
   */
  void onClosed();
}
