/*
 * Relays one batch's download progress to the batch tracker. Progress fractions become one overall
 * fraction across every batch of the job. On completion the batch's counts are folded into the
 * tracker before the tracker is told the batch is done.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Internal listener for batch progress
 */
final class BatchProgressListener implements DownloadProgressListener {
  public final UrlBatch batch;
  public final BatchTracker tracker;
  public final DownloadBatchManager owner;
  public final Set urls;

  BatchProgressListener(UrlBatch batch, DownloadBatchManager downloadBatchManager, BatchTracker organizer, Set names) {
    this.batch = batch;
    this.owner = downloadBatchManager;
    this.tracker = organizer;
    this.urls = names;
  }

  @Override
  public final void onComplete(int processedCount, List failingUrls) {
    // Results are added before onBatchDone, so when this is the last batch the final callback
    // already includes its counts and failures.
    tracker.addResults(processedCount, failingUrls);
    String.format(Locale.US, "%d urls processed for dir %s of which %d urls failed, elapsed time: %d ms", urls.size(),
        batch.dir, failingUrls.size(), System.currentTimeMillis() - batch.startTime);
    tracker.onBatchDone(batch);
  }

  @Override
  public final void onProgress(float progress) {
    // Example: a batch of 10 URLs at progress 0.5 gives 5; with 20 already processed and
    // totalCount 50, the listener receives (20 + 5) / 50 = 0.5. With totalCount 0 the float
    // division gives NaN or Infinity instead of throwing.
    int jobProcessed = (int) (urls.size() * progress);
    BatchTracker tracker = this.tracker;
    if (tracker.listener != null) {
      // actual progress equals global progress plus batch progress
      float progressFraction = (float) (tracker.processedCount + jobProcessed) / tracker.totalCount;
      tracker.listener.onProgress(progressFraction);
    }
  }
}
