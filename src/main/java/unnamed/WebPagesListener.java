package unnamed;

import java.util.List;

/** Receives progress callbacks while web pages are processed. */
final class WebPagesListener implements DownloadProgressListener {
  @Override
  public final void onComplete(int totalUrls, List failedUrls) {
  }

  @Override
  public final void onProgress(float progress) {
  }
}
