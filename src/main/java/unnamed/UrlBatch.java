/*
 * Holds one batch of URLs with its key, directory and start time. Its loader is a progress tracker
 * over the same URL set, wired to a BatchProgressListener for this batch and tracker.
 */
package unnamed;

import java.util.Set;

/**
 * Internal structure to track data for batches within a download job.
 */
final class UrlBatch {

  public final DownloadBatchManager owner;
  public final String key;
  public final Set urls;
  public final String dir;
  public DownloadProgressTracker loader;
  /**
   * Set by BatchTracker.start and used for the elapsed time when the batch completes.
   */
  public long startTime;

  UrlBatch(DownloadBatchManager downloadBatchManager, String batchKey, BatchTracker organizer, Set names,
      String batchDir) {
    this.owner = downloadBatchManager;
    this.key = batchKey;
    this.urls = names;
    this.dir = batchDir;
    this.loader =
        new DownloadProgressTracker(names, true,
            new BatchProgressListener(this, downloadBatchManager, organizer, names));
  }
}
