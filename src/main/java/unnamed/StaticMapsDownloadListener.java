/*
 * Handles static maps download callbacks for one request. Completion records static maps latencies
 * and finishes the download when the state transition succeeds, and progress shares the maps
 * progress slot.
 */
package unnamed;

import java.util.List;

 final class StaticMapsDownloadListener implements DownloadProgressListener {
  public final GuideManager session;
  public final DownloadState request;
  public final long staticStart;
  public final long startTime;
  public final TripDestination place;
  public final long requestStart;
  public final Runnable onDone;

  StaticMapsDownloadListener(
      GuideManager s,
      DownloadState r,
      long staticStart,
      long startTime,
      TripDestination place,
      long requestStart,
      Runnable onDone) {
    session = s;
    request = r;
    this.staticStart = staticStart;
    this.startTime = startTime;
    this.place = place;
    this.requestStart = requestStart;
    this.onDone = onDone;
  }

  @Override
  public final void onComplete(int count, List list) {
    // Passes true where the chunked maps listener passes false, and finishDownload runs only if
    // this call returns true.
    boolean completed = request.startWithCancel(true);
    session.recordLatency("latency_download_end_static_maps", staticStart);
    session.recordLatency("latency_download_elapsed_static_maps", startTime);
    if (completed) {
      session.finishDownload(request, place, requestStart, staticStart, onDone);
    }
  }

  @Override
  public final void onProgress(float progress) {
    StringBuilder sb = new StringBuilder(43);
    sb.append("Download static maps progress %:").append((int) (100.0F * progress));
    // Shares updateMapsProgress with MapsDownloadListener, so both downloads report into the same
    // progress value.
    if (request.updateMapsProgress(progress)) {
      session.notifyDownloadDone(request, place);
    }
  }
}
