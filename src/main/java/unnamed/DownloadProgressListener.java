package unnamed;

import java.util.List;

/**
 * onComplete may run from inside the DownloadProgressTracker constructor when there are no tasks.
 */
public interface DownloadProgressListener {
    /**
     * Called when all tasks are done.
     *
     * @param totalTasks the total number of tasks.
     * @param failedKeys a list of failed task keys, without signatures.
     */
    void onComplete(int totalTasks, List failedKeys);

    /** Called with the overall progress after each progress update. */
    void onProgress(float percent);
}
