/*
 * Reacts to individual image downloads. On completion it records image latencies and, if enabled,
 * logs fetch metrics. It finishes the whole download through GuideManager when the shared
 * DownloadState says everything is complete, and it forwards progress to that state.
 */
package unnamed;

import java.util.List;

 final class ImageDownloadListener implements DownloadProgressListener {
  public final GuideManager session;
  public final DownloadState request;
  public final int imageCount;
  public final long startTime;
  public final long elapsedStart;
  public final boolean logEnabled;
  public final TripDestination place;
  public final long requestStart;
  public final Runnable onDone;

  ImageDownloadListener(
      GuideManager session,
      DownloadState request,
      int imageCount,
      long startTime,
      long elapsedStart,
      boolean logEnabled,
      TripDestination place,
      long requestStart,
      Runnable onDone) {
    this.session = session;
    this.request = request;
    this.imageCount = imageCount;
    this.startTime = startTime;
    this.elapsedStart = elapsedStart;
    this.logEnabled = logEnabled;
    this.place = place;
    this.requestStart = requestStart;
    this.onDone = onDone;
  }

  @Override
  public final void onComplete(int fetchedCount, List urls) {
    // Completeness is read before any metrics are recorded, and finishDownload runs only when it
    // is true.
    boolean isComplete = this.request.isComplete();
    // Clamped at zero, so a fetch count above imageCount, such as 10 of 8, records 0 instead of a
    // negative number.
    int missingCount = Math.max(0, this.imageCount - fetchedCount);
    this.session.recordLatency("latency_download_end_images", this.startTime);
    this.session.recordLatency("latency_download_elapsed_images", this.elapsedStart);
    this.session.recordLatency("latency_download_images", this.elapsedStart);
    // The imageCount > 0 check keeps the percentage below from dividing by zero.
    if (this.logEnabled && this.imageCount > 0) {
      this.session.metrics.recordValue("download_image_individual_fetch", fetchedCount);
      this.session.metrics.recordValue("download_image_individual_found", missingCount);
      // With imageCount 8 and fetchedCount 6, missingCount is 2 and the recorded percent is
      // round(25.0) = 25.
      float percentFound = (missingCount * 100.0F) / this.imageCount;
      int percent = Math.round(percentFound);
      this.session.metrics.recordValue("download_image_percent_found", percent);
    }
    if (isComplete) {
      this.session.finishDownload(this.request, this.place, this.requestStart, this.startTime, this.onDone);
    }
  }

  @Override
  public final void onProgress(float progress) {
    if (this.request.updateImagesProgress(progress)) {
      this.session.notifyDownloadDone(this.request, this.place);
    }
  }
}
