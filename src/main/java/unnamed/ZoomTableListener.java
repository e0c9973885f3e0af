package unnamed;

/**
 * A listener which will be notified when a zoom table is available or has been
 * updated.
 */
public interface ZoomTableListener {
  /**
   * Called when a zoom table is available or has been updated.
   */
  void onLoaded();
}
