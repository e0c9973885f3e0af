package unnamed;

import java.util.HashSet;
import java.util.List;

/**
 * A callback for the download of the queued mood urls.
 */
final class MoodUrlsCallback implements DownloadProgressListener {
    /**
     * The set of urls that were queued in the batch this callback reports on.
     */
    public final HashSet urls;
    /**
     * Time the batch was queued, in milliseconds; the elapsed time is measured from here.
     */
    public final long startTimeMillis;

    MoodUrlsCallback(HashSet urls, long startTimeMillis) {
        this.urls = urls;
        this.startTimeMillis = startTimeMillis;
    }

    /**
     * Called with the progress of the download.
     */
    @Override
    public final void onProgress(float fraction) {
    }

    /**
     * Called when the download has completed.
     *
     * @param failures The urls for which downloading failed.
     */
    @Override
    public final void onComplete(int itemsDownloaded, List failures) {
        long duration = System.currentTimeMillis() - startTimeMillis;
        String.format("%d mood urls processed of which %d urls failed, elapsed time: %d ms", new Object[]{urls.size(), failures.size(), Long.valueOf(duration)});
    }
}
