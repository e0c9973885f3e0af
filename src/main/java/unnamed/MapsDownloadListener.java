/*
 * Receives chunked maps download events for one request. On completion it records maps latencies
 * and finishes the download if the request state allows it. On error it cancels and reports the
 * failure. Progress goes through the same maps progress slot that static maps use.
 */
package unnamed;

 final class MapsDownloadListener implements ChunkListener {
  public final GuideManager session;
  public final DownloadState request;
  public final long mapsStart;
  public final long startTime;
  public final TripDestination place;
  public final long requestStart;
  public final Runnable onSuccess;
  public final boolean showError;
  public final Runnable onFailure;

  MapsDownloadListener(
      GuideManager s,
      DownloadState r,
      long mapsStart,
      long startTime,
      TripDestination place,
      long requestStart,
      Runnable onSuccess,
      boolean showError,
      Runnable onFailure) {
    session = s;
    request = r;
    this.mapsStart = mapsStart;
    this.startTime = startTime;
    this.place = place;
    this.requestStart = requestStart;
    this.onSuccess = onSuccess;
    this.showError = showError;
    this.onFailure = onFailure;
  }

  @Override
  public final void onComplete() {
    // The state transition is attempted before latencies are recorded, and latencies are recorded
    // whether or not it succeeds.
    boolean completed = request.startWithCancel(false);
    session.recordLatency("latency_download_end_maps", mapsStart);
    session.recordLatency("latency_download_elapsed_maps", startTime);
    session.recordLatency("latency_download_maps", startTime);
    if (completed) {
      session.finishDownload(request, place, requestStart, mapsStart, onSuccess);
    }
  }

  @Override
  public final void onError() {
    // Integer division gives whole seconds, so 4500 ms logs 4.
    long elapsed = (System.currentTimeMillis() - startTime) / 1000;
    StringBuilder sb = new StringBuilder(38);
    sb.append("MAPS DATA FAILED: ");
    sb.append(elapsed);
    String elapsedStr = sb.toString();
    Logger.warning(elapsedStr);
    boolean cancelled = request.cancelDownload();
    // When cancelDownload returns false, nothing is reported, counted or run, so only a call that
    // actually cancels produces a failure report.
    if (!cancelled) {
      return;
    }
    session.reportDownloadFailure(request, "Maps download failed", showError);
    session.metrics.incrementCounter("failed_download_maps_data");
    if (onFailure != null) {
      onFailure.run();
    }
  }

  @Override
  public final void onProgress(float progress) {
    if (request.updateMapsProgress(progress)) {
      session.notifyDownloadDone(request, place);
    }
  }
}
