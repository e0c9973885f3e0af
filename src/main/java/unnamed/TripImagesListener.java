/*
 * Captures a start time at construction. onComplete formats the URL total, the failed count and
 * the milliseconds elapsed since that start, so failedUrls must be non-null. Progress updates are
 * ignored.
 */
package unnamed;

import java.util.List;

/** Receives progress callbacks while trip image urls are processed. */
final class TripImagesListener implements DownloadProgressListener {
  public final long startTimeMillis;

  TripImagesListener(long currentTimeMillis) {
    startTimeMillis = currentTimeMillis;
  }

  @Override
  public final void onComplete(int totalUrls, List failedUrls) {
    String.format("TripImages %d urls processed of which %d urls failed, elapsed time: %d ms",
        totalUrls, failedUrls.size(), System.currentTimeMillis() - startTimeMillis);
  }

  @Override
  public final void onProgress(float progress) {}
}
