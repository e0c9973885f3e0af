/*
 * Feeds one chunk's parse progress into the manager and recomputes overall progress.
 */
package unnamed;

final class ChunkProgressListener implements ProgressCallback {
  public final MapChunkManager manager;

  ChunkProgressListener(MapChunkManager mapChunkManager) {
    this.manager = mapChunkManager;
  }

  @Override
  public final void onProgress(float progress) {
    // Example: 4 chunks, failedChunks 4, completedChunks 1, progress 0.5 gives 0.2·4/4 + 0.8·1.5/4
    // = 0.5.
    manager.chunkProgress = progress;
    manager.updateProgress();
  }
}
