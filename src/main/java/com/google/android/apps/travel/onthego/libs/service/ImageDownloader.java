package com.google.android.apps.travel.onthego.libs.service;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.google.android.apps.travel.onthego.libs.image.ImageUtils;
import com.google.android.apps.travel.onthego.libs.state.ImageDownloadState;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Downloads images to the file system.
 */
@Singleton
public class ImageDownloader {
  /**
   * Represents a job associated with a key. Multiple DownloadBatches can be added to a Job.
   *
   * <p>When all the urls associated with a given key have been downloaded, the callback provided
   * will be invoked.
   */
  private final class DownloadJob {

    /**
     * Batches belong to one key. They are added by addDownloadBatch and removed as each one
     * finishes.
     */
    final List<DownloadBatch> batches = Collections.synchronizedList(new ArrayList<DownloadBatch>());
    ImageDownloadState.BatchCallback callBack = null;

    /**
     * Both counters are changed under the failedUrls lock in updateResults and
     * resetCountersAndCallBack.
     */
    int processedUrlsTotalCount = 0;
    int totalUrlsCount = 0;
    private final List<String> failedUrls = Collections.synchronizedList(new ArrayList<String>());
    private final String key;

    public DownloadJob(String key) {
      this.key = key;
    }

    /**
     * Runs once per finished batch, adding that batch's processed count and failures to the job
     * totals.
     */
    final void updateResults(int urlsProcessed, List<String> failedIds) {
      synchronized (failedUrls) {
        failedUrls.addAll(failedIds);
        processedUrlsTotalCount += urlsProcessed;
      }
    }

    /**
     * Starts the image downloads if any.
     */
    final void processBatches(String key, ImageDownloadState.BatchCallback ac) {
      // Clearing comes before assigning ac. In the other order, ac would be wiped.
      resetCountersAndCallBack();
      callBack = ac;

      synchronized (batches) {
        for (DownloadBatch batch : batches) {
          // totalUrlsCount sums all batches. For example, batches of 3 and 5 give 8, which
          // onProgress reports as the total.
          totalUrlsCount += batch.urls.size();
          // Create the destination directory.
          new File(imageUtils.getImageDir(batch.dir)).mkdirs();
          // Post to the queue.
          batch.queueUrls(key);
        }
      }
      // The queue is started only after every batch has been queued.
      requestQueue.start();
    }

    final void popBatch(DownloadBatch batch) {
      int newBatchSize;
      synchronized (jobs) {
        synchronized (batches) {
          batches.remove(batch);
          newBatchSize = batches.size();
        }
        if (newBatchSize == 0) {
          jobs.remove(key);
        }
      }

      // When the last batch is removed, the job is dropped from jobs at once, so a later batch for
      // the same key starts a new job. Then the callback gets the job totals and the job is reset.
      if (newBatchSize == 0) {
        // We are done with all the batches, signal any callbacks and reset.
        if (callBack != null) {
          // This must run before reset(key), which clears the callback and failedUrls.
          callBack.onProcessed(processedUrlsTotalCount, failedUrls);
        }
        reset(key);
      }
    }

    /**
     * Reset the download job, which removes any pending downloads in the queue, and clears any
     * callbacks.
     */
    final void reset(final String key) {
      batches.clear();
      // Cancel the current requests.
      RequestQueue.RequestFilter filter =
          new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
              // Only requests queued under this key are canceled. Other jobs keep running.
              return ((ImageCachingRequest) request).key.equals(key);
            }
          };
      requestQueue.cancelAll(filter);
      resetCountersAndCallBack();
    }

    private final void resetCountersAndCallBack() {
      synchronized (failedUrls) {
        processedUrlsTotalCount = 0;
        totalUrlsCount = 0;
        failedUrls.clear();
      }
      callBack = null;
    }
  }

  /**
   * Holds at most one job per key. Entries are created in addDownloadBatch and removed when a job
   * finishes or is reset.
   */
  final Map<String, DownloadJob> jobs = Collections.synchronizedMap(new HashMap<String, DownloadJob>());

  final ImageUtils imageUtils;
  final RequestQueue requestQueue;

  /**
   * Represents a download batch.
   */
  private final class DownloadBatch {
    /**
     * Set in queueUrls and used only for the elapsed time when the batch finishes.
     */
    long queueStartMillis;
    final HashSet<String> urls;
    final String dir;
    private ImageDownloadState state;

    /**
     * Each batch has its own ImageDownloadState. Its onProcessed feeds the job totals and then
     * pops the batch.
     */
    DownloadBatch(final DownloadJob job, final HashSet<String> urls, String dir) {
      this.urls = urls;
      this.dir = dir;
      state =
          new ImageDownloadState(
              urls,
              new ImageDownloadState.BatchCallback() {
                @Override
                public void onProcessed(int processed, List<String> failures) {
                  job.updateResults(processed, failures);
                  job.popBatch(DownloadBatch.this);
                }

                @Override
                public void onProgress(int percentageCompleted, int totalUrls) {
                  if (job.callBack != null) {
                    // Offsets the batch's value by urls already processed in earlier batches and
                    // reports the job total. For example, 2 from this batch after 3 earlier
                    // becomes 5 of 8.
                    percentageCompleted += job.processedUrlsTotalCount;
                    totalUrls = job.totalUrlsCount;
                    job.callBack.onProgress(percentageCompleted, totalUrls);
                  }
                }
              });
    }

    final void queueUrls(String key) {
      queueStartMillis = System.currentTimeMillis();
      for (String url : urls) {
        long currentTimeMillis = System.currentTimeMillis();
        Request request =
            new ImageCachingRequest(key, url, imageUtils.getImageFilePath(dir, url), state);
        // The tag is the enqueue time in ms. ImageResponseDelivery reads it back as a Long for
        // latency.
        request.setTag(currentTimeMillis);
        requestQueue.add(request);
      }
    }
  }

  @Inject
  public ImageDownloader(RequestQueue requestQueue, ImageUtils utils) {
    this.imageUtils = utils;
    this.requestQueue = requestQueue;
  }

  /**
   * Adds a download batch with urls to download to the specified directory.
   *
   * @param key The key for this download job; a single job can contain multiple download batches...
   * @param urls The urls to download.
   * @param dir The directory to download the images to.
   */
  public final void addDownloadBatch(final String key, HashSet<String> urls, String dir) {
    // Make a copy to iterate through so we can modify the urls set while iterating.
    ArrayList<String> urlsList = new ArrayList<>(urls);
    // The caller's set is changed in place: urls whose file already exists are removed. The set is
    // then held by the batch, not copied.
    for (String url : urlsList) {
      if (new File(imageUtils.getImageFilePath(dir, url)).exists()) {
        urls.remove(url);
      }
    }
    // If every file already exists, no job is created. A later processBatches for this key then
    // reports 0 processed.
    if (urls.isEmpty()) {
      return;
    }
    DownloadJob job;
    // Get-or-create runs under the jobs lock so concurrent callers share one job per key.
    synchronized (jobs) {
      job = jobs.get(key);
      if (job == null) {
        job = new DownloadJob(key);
        jobs.put(key, job);
      }
      // An empty batch is ignored.
      if (!urls.isEmpty()) {
        synchronized (job.batches) {
          job.batches.add(new DownloadBatch(job, urls, dir));
        }
      }
    }
  }

  /** Starts downloading any batches associated with the given key. */
  public final void processBatches(String key, ImageDownloadState.BatchCallback ac) {
    // An unknown key invokes ac at once with 0 processed and an empty failure list.
    DownloadJob job = jobs.get(key);
    if (job == null) {
      "no job: ".concat(String.valueOf(key));
      List<String> failures = new ArrayList<>();
      ac.onProcessed(0, failures);
      return;
    }
    job.processBatches(key, ac);
  }

  /** Resets the job associated with the key. */
  public final void reset(final String key) {
    DownloadJob job = jobs.get(key);
    if (job == null) {
      "no job: ".concat(String.valueOf(key));
      return;
    }
    // The job is removed from jobs before its requests are canceled.
    jobs.remove(key);
    job.reset(key);
  }
}
