/*
 * Coordinates a download job made of several URL batches. start creates each batch's directory,
 * adds up the URL count, has URLs on the Google static maps host signed through the owner's
 * service, and queues one image download request per URL. As each batch completes, onBatchDone
 * drops it. When none remain, the job listener gets the processed count and failing URLs, pending
 * requests for the key are canceled, and the job is removed from the owner's jobsByKey.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.android.volley.Request;

/**
 * Tracks the progress of download jobs.
 */
final class BatchTracker {
  public final DownloadBatchManager owner;
  public final List batches;
  public DownloadProgressListener listener;
  public int processedCount;
  public int totalCount;
  public final List results;
  public final String key;

  public BatchTracker(DownloadBatchManager downloadBatchManager, String organizerKey) {
    owner = downloadBatchManager;
    batches = Collections.synchronizedList(new ArrayList());
    listener = null;
    processedCount = 0;
    totalCount = 0;
    results = Collections.synchronizedList(new ArrayList());
    key = organizerKey;
  }

  @SuppressWarnings("unchecked")
  final void start(String creator, String dir, DownloadProgressListener callback) {
    // reset clears the listener, so the callback must be assigned after it.
    reset();
    listener = callback;
    // The batches lock is held for the whole loop, so an onBatchDone call from another thread
    // waits until every batch has been queued.
    synchronized (batches) {
      for (UrlBatch batch : (List<UrlBatch>) batches) {
        Logger.info("Processing batch " + batch.dir);
        totalCount += batch.urls.size();
        String baseDir = owner.pathResolver.userCachePath(creator, batch.dir);
        File downloadDir = new File(baseDir);
        downloadDir.mkdirs();

        batch.startTime = System.currentTimeMillis();

        // Maps URLs get signed before download, all others are fetched as they are.
        Map urlsToFetch = new HashMap();
        List mapsUrls = new ArrayList();
        for (String url : (Collection<String>) batch.urls) {
          if (url.startsWith("https://maps.googleapis.com")) {
            mapsUrls.add(url);
            continue;
          }
          // The key is the original URL, which names the local file; the value is the URL actually
          // fetched. For unsigned URLs the two are the same.
          urlsToFetch.put(url, url);
        }
        if (!mapsUrls.isEmpty()) {
          NameList signRequest = new NameList();
          signRequest.names = (String[]) mapsUrls.toArray(new String[0]);
          NodeList signResponse = batch.owner.downloadListener.service.signStaticUrls(batch.key, signRequest);
          // With no response, the maps URLs are fetched unsigned.
          if (signResponse == null) {
            Logger.warn("Cannot sign URLs");
            for (Object url : mapsUrls) {
              urlsToFetch.put(url, url);
            }
          } else {
            for (Node signedUrl : (List<Node>) signResponse.getItems()) {
              // Each node's id is used as the original URL for the file path. Only nodes present
              // in the response are queued, so a maps URL that is missing from the response is not
              // fetched at all.
              urlsToFetch.put(signedUrl.getId(), signedUrl.getText());
            }
          }
        }

        // Adding jobs to download queue
        for (Map.Entry entry : (Set<Map.Entry>) urlsToFetch.entrySet()) {
          Request jobResponse =
              new ImageDownloadRequest(dir, (String) entry.getValue(),
                  batch.owner.pathResolver.buildFilePath(batch.key, batch.dir, (String) entry.getKey()),
                  batch.loader);
          // The tag is the enqueue time in milliseconds.
          jobResponse.setTag(System.currentTimeMillis());
          batch.owner.requestQueue.add(jobResponse);
        }
      }
    }
  }

  private void reset() {
    synchronized (results) {
      processedCount = 0;
      totalCount = 0;
      results.clear();
    }
    listener = null;
  }

  final void onBatchDone(UrlBatch batch) {
    int remaining;
    synchronized (batches) {
      batches.remove(batch);
      remaining = batches.size();
    }
    if (remaining == 0) {
      if (listener != null) {
        // The listener receives the live results list, which cancelByKey clears through reset
        // right afterwards. A listener must copy the list during the callback to keep it.
        listener.onComplete(processedCount, results);
      }
      cancelByKey(key);
      owner.jobsByKey.remove(key);
    }
  }

  final void addResults(int processedCount, List failingUrls) {
    synchronized (results) {
      results.addAll(failingUrls);
      // Both values are updated under the same lock that reset uses to zero them.
      this.processedCount += processedCount;
    }
  }

  final void cancelByKey(String dir) {
    batches.clear();
    UrlFilter urlFilter = new UrlFilter(dir);
    // Also Remove all pending jobs for client.
    owner.requestQueue.cancelAll(urlFilter);

    reset();
  }
}
