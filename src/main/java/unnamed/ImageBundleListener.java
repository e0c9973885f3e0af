/*
 * Listens to an image-bundle download and, once every pending URL is reported done, records bundle
 * latencies, hands the bundle to GuideManager.persistImages and records the total extracted URL
 * count. Most fields are captured only to be passed unchanged into persistImages. The notified
 * flag is the one piece of state shared with other code, and it gates whether persistence runs at
 * all. Progress callbacks go to the shared DownloadState, and the session is asked to notify only
 * when that state reports a change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

 final class ImageBundleListener implements DownloadProgressListener {
  public final GuideManager session;
  public final Set pendingUrls;
  public final long bundleStart;
  public final long elapsedStart;
  public final AtomicBoolean notified;
  public final DownloadState request;
  public final TripDestination place;
  public final long requestStart;
  public final Runnable onDone;
  public final String tripId;
  public final String tripMid;
  public final HashSet urlSet;
  public final boolean allowNotify;
  public final ArrayList bundleItems;

  ImageBundleListener(
      GuideManager s,
      Set pendingUrls,
      long bundleStart,
      long elapsedStart,
      AtomicBoolean notified,
      DownloadState request,
      TripDestination place,
      long requestStart,
      Runnable onDone,
      String tripId,
      String tripMid,
      HashSet urlSet,
      boolean allowNotify,
      ArrayList bundleItems) {
    this.session = s;
    this.pendingUrls = pendingUrls;
    this.bundleStart = bundleStart;
    this.elapsedStart = elapsedStart;
    this.notified = notified;
    this.request = request;
    this.place = place;
    this.requestStart = requestStart;
    this.onDone = onDone;
    this.tripId = tripId;
    this.tripMid = tripMid;
    this.urlSet = urlSet;
    this.allowNotify = allowNotify;
    this.bundleItems = bundleItems;
  }

  @Override
  public final void onComplete(int completedCount, List urls) {
    // Completion is acted on only when the reported count equals the size of the pending set, so a
    // partial count such as 3 of 4 does nothing. The set must therefore hold every URL of the
    // bundle before callbacks arrive.
    if (completedCount == this.pendingUrls.size()) {
      this.session.recordLatency("latency_download_end_bundle", this.bundleStart);
      this.session.recordLatency("latency_download_elapsed_bundle", this.elapsedStart);
      // Continue only if the flag was already set by an earlier completion
      if (this.notified.getAndSet(true) && this.request.isDownloading()) {
        this.session.persistImages(
            this.request,
            this.place,
            this.requestStart,
            this.onDone,
            this.tripId,
            this.bundleStart,
            this.tripMid,
            this.urlSet,
            this.allowNotify);
      }
      // Sums extractedCount over all bundle requests, so counts of 3 and 5 give 8. This is
      // recorded even when persistence was skipped above.
      int totalUrls = 0;
      for (Object item : this.bundleItems) {
        ImageBundleRequest req = (ImageBundleRequest) item;
        totalUrls += req.extractedCount;
      }
      this.session.metrics.recordValue("download_image_bundle_size", totalUrls);
    }
  }

  @Override
  public final void onProgress(float progress) {
    if (this.request.updateImageBundleProgress(progress)) {
      StringBuilder sb = new StringBuilder(46);
      sb.append("image bundle onProgress progress %:").append((int) (progress * 100.0F));
      this.session.notifyDownloadDone(this.request, this.place);
    }
  }
}
