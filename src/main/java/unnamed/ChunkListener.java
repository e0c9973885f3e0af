package unnamed;

/**
 * Chunk manager callback for progress, error and completion of chunk fetching and processing.
 */
public interface ChunkListener {
  /**
   * Callback to update chunk progress.
   *
   * @param progress chunk completion progress from 0 to 1
   */
  void onProgress(float progress);

  /**
   * Callback for completion. Called when all chunks are successfully fetched and locally stored.
   */
  void onComplete();

  /**
   * Callback for error. Called when fetching any of the chunks fails.
   */
  void onError();
}
