/*
 * Groups pending URL downloads into BatchTrackers by job key, stored in a synchronized map that
 * several threads share. addBatch drops URLs whose target file already exists. It then creates the
 * tracker for the key if there is none and appends a UrlBatch of the remaining URLs. queryJob
 * passes a listener to the key's tracker, and cancelJob removes the tracker and cancels it. For an
 * unknown key, queryJob completes the listener at once with 0 and an empty list.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import com.android.volley.RequestQueue;

/**
 * Keeps track of the download batches that have come in, grouped by job key.
 */
public final class DownloadBatchManager {
    /**
     * A single get or put is synchronized by the wrapper. The check-then-put in addBatch also
     * holds this map's lock, so concurrent callers with the same key end up sharing one tracker.
     */
    public final Map jobsByKey = Collections.synchronizedMap(new HashMap());

    public final ImageLoader pathResolver;
    public final RequestQueue requestQueue;
    public ServiceHolder downloadListener;

    public DownloadBatchManager(RequestQueue requestQueue, ImageLoader pathResolver) {
        this.pathResolver = pathResolver;
        this.requestQueue = requestQueue;
    }

    /**
     * The caller's urls set is modified: entries whose file already exists are removed from it.
     * The loop walks a copy so that these removals do not break the iteration.
     */
    public void addBatch(String stateName, String key, Set urls, String baseDir) {
        StringBuilder buf = new StringBuilder(20);
        buf.append("Adding download batch size ").append(urls.size());

        /* Filter out urls we already have. */
        for (String url : new ArrayList<String>(urls)) {
            String fp = pathResolver.buildFilePath(stateName, baseDir, url);
            File file = new File(fp);
            if (file.exists()) {
                urls.remove(url);
            }
        }

        buf = new StringBuilder();
        buf.append("Adding url size now ").append(urls.size());

        // When every URL is already on disk, this returns before any tracker exists, so a later
        // queryJob for the key reports no job.
        if (urls.isEmpty()) {
            return;
        }

        // add download tracker
        BatchTracker tracker;
        synchronized (jobsByKey) {
            tracker = (BatchTracker) jobsByKey.get(key);
            if (tracker == null) {
                tracker = new BatchTracker(this, key);
                jobsByKey.put(key, tracker);
            }
        }

        String.format(
                Locale.US,
                "Adding download batch of %d urls to be downloaded to %s.",
                urls.size(),
                baseDir);
        if (urls.isEmpty()) {
            String.format(
                    Locale.US,
                    "Ignoring attempt to add a zero length batch for destination dir %s.",
                    baseDir);
            return;
        }

        int numBatches;
        // The batch list is locked on its own rather than under jobsByKey, so appending does not
        // hold the map lock.
        synchronized (tracker.batches) {
            tracker.batches.add(new UrlBatch(tracker.owner, stateName, tracker, urls, baseDir));
            numBatches = tracker.batches.size();
        }
        buf = new StringBuilder();
        buf.append("New batches size: ").append(numBatches);
    }

    public void queryJob(String stateName, String key, DownloadProgressListener listener) {
        BatchTracker tracker = (BatchTracker) jobsByKey.get(key);
        if (tracker == null) {
            Logger.debug(String.valueOf(key).length() != 0
                    ? "no job: ".concat(String.valueOf(key)) : new String("no job: "));
            // A missing job is reported as a completion with 0 and an empty list, not as an error.
            listener.onComplete(0, new ArrayList());
            return;
        }

        tracker.start(stateName, key, listener);
    }

    public void cancelJob(String key) {
        BatchTracker tracker = (BatchTracker) jobsByKey.get(key);
        if (tracker == null) {
            Logger.debug(String.valueOf(key).length() != 0
                    ? "no job: ".concat(String.valueOf(key)) : new String("no job: "));
            return;
        }

        // The tracker leaves the map before it is cancelled, so a later addBatch with this key
        // creates a new tracker.
        jobsByKey.remove(key);
        tracker.cancelByKey(key);
    }
}
