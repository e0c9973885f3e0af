/*
 * Averages per-task progress over a fixed set of keys for a listener, and reports once when every
 * key is done. Incoming keys pass through MapsUrls.stripSignature so they match the construction
 * keys; all updates are synchronized.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class DownloadProgressTracker {
    public DownloadProgressListener listener;
    public int totalCount;
    public HashSet pendingIds;
    public HashMap progressById;
    public ArrayList completedIds;
    public boolean withProgress;

    /**
     * An empty key set reports completion immediately with zero tasks and an empty failure list.
     */
    public DownloadProgressTracker(
            Set pendingIds, boolean withProgress, DownloadProgressListener listener) {
        completedIds = new ArrayList();
        if (pendingIds.isEmpty()) {
            listener.onComplete(0, completedIds);
            return;
        }
        this.pendingIds = new HashSet(pendingIds);
        this.listener = listener;
        totalCount = this.pendingIds.size();
        progressById = new HashMap(pendingIds.size());
        this.withProgress = withProgress;
        for (String key : (Set<String>) pendingIds) {
            progressById.put(key, Float.valueOf(0.0f));
        }
    }

    /** Marks the task as done, and calls onComplete if all are done. */
    public final synchronized void markDone(String bkey, boolean ok) {
        float f;
        // With withProgress set, a failed task still counts as full progress in the average.
        if (ok || withProgress) {
            f = 1.0f;
        } else {
            f = 0.0f;
        }
        updateProgress(bkey, f);
        String key = MapsUrls.stripSignature(bkey);
        // Only the first markDone per key counts, so repeats add no second failure and no second
        // onComplete call.
        if (pendingIds.remove(key)) {
            if (!ok) {
                completedIds.add(key);
            }
            if (this.listener != null) {
                if (pendingIds.isEmpty()) {
                    this.listener.onComplete(totalCount, completedIds);
                }
            }
        }
    }

    /** Updates progress and calls onProgress of listener. */
    public final synchronized void updateProgress(String bkey, float progress) {
        String key = MapsUrls.stripSignature(bkey);
        // Keys not given at construction are ignored and produce no callback.
        if (progressById.containsKey(key)) {
            progressById.put(key, Float.valueOf(progress));
            if (listener != null) {
                float sum = 0.0f;
                for (Float value : (Collection<Float>) progressById.values()) {
                    sum += value;
                }
                // Example: four tasks at 1.0, 0.5, 0 and 0 give 1.5 / 4 = 0.375, a fraction rather
                // than 0 to 100.
                listener.onProgress(sum / ((float) totalCount));
            }
        }
    }
}
