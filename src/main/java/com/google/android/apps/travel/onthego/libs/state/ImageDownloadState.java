/*
 * Tracks a batch of image downloads. Callers report each URL's outcome through update, which
 * counts it once and records failures. It also notifies the callback with coarse progress, then
 * with a final result when the last pending URL arrives.
 */
package com.google.android.apps.travel.onthego.libs.state;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ImageDownloadState {
  public interface BatchCallback {
    public void onProgress(int processed, int total);

    public void onProcessed(int processed, List<String> failedUrls);
  }

  HashSet<String> urlsToFetch;
  private BatchCallback callback;
  private int totalCount;
  private ArrayList<String> failedUrls = new ArrayList<String>();
  private int processedUrlsCount = 0;
  private int lastPercentUpdate = 0;

  public ImageDownloadState(Set<String> urls, BatchCallback callback) {
    // An empty set reports completion at once, with zero processed and no failures.
    if (urls.isEmpty()) {
      callback.onProcessed(0, failedUrls);
      return;
    }
    this.urlsToFetch = new HashSet<>(urls);

    this.callback = callback;
    this.totalCount = urlsToFetch.size();
  }

  public final synchronized void update(String url, boolean succeeded) {
    // Only URLs that are still pending are counted, so repeated or unknown URLs are ignored.
    if (urlsToFetch.remove(url)) {
      processedUrlsCount++;
      if (!succeeded) {
        failedUrls.add(url);
      }
      if (callback != null) {
        if (urlsToFetch.isEmpty()) {
          callback.onProcessed(processedUrlsCount, failedUrls);
        } else {
          // Report progress in steps of at least ten percent.
          int percent = (100 * processedUrlsCount) / totalCount;
          // Example: with 25 URLs, the third gives 12 percent and a progress report; the fourth
          // gives 16, only 4 past 12, so no report is made.
          if (percent - lastPercentUpdate >= 10) {
            lastPercentUpdate = percent;
            callback.onProgress(processedUrlsCount, totalCount);
          }
        }
      }
    }
  }
}
