package unnamed;

/**
 * Receives the progress of one piece of work.
 */
public interface ProgressCallback {
  /**
   * @param progress completion from 0 to 1
   */
  void onProgress(float progress);
}
