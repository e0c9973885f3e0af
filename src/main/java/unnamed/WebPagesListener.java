package unnamed;

import java.util.List;

/** Receives progress callbacks while web pages are processed. */
final class WebPagesListener implements DownloadProgressListener {
  @Override
  public final void onComplete(int totalUrls, List failedUrls) {
    new StringBuilder(37).append("web pages processed count:").append(totalUrls);
  }

  @Override
  public final void onProgress(float progress) {
    // progress is scaled by 100 and truncated, so 0.456 gives 45.
    new StringBuilder(43).append("web pages onProgress progress %:").append((int) (progress * 100));
  }
}
