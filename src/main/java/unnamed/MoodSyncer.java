/*
 * queueMoodUrls collects the distinct phone values of the account's stored moods and, if any
 * exist, registers them as one "MOOD" batch and attaches a callback that gets the same set and
 * start time. replaceMoods bulk-inserts one row per mood and records the update time only when
 * every row was inserted.
 */
package unnamed;

import android.content.ContentValues;
import android.net.Uri;
import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class MoodSyncer {
    public TripRpcClient moodStore;
    public DownloadBatchManager urlQueue;
    public ItineraryClient service;

    /**
     * Queues the mood urls of the given account for download.
     *
     * @param accountName Account name whose mood urls are queued.
     */
    public final void queueMoodUrls(String accountName) {
        // A set removes duplicate values before they are counted and queued.
        HashSet urls = new HashSet();
        List moods = moodStore.getMoods(accountName);
        Iterator iterator = moods.iterator();
        while (iterator.hasNext()) {
            urls.add(((MoodMessage) iterator.next()).getPhone());
        }
        // When there are no moods, nothing is queued and no callback is attached.
        if (!urls.isEmpty()) {
            long queuedTime = System.currentTimeMillis();
            // The batch id is the start time in milliseconds as a decimal string, so two calls
            // within the same millisecond share an id.
            String queueId = Long.toString(queuedTime);
            int size2 = urls.size();
            Logger.info(new StringBuilder(30).append("Queuing urls count:").append(size2)
                    .toString());
            urlQueue.addBatch(accountName, queueId, urls, "MOOD");
            urlQueue.queryJob(accountName, queueId, new MoodUrlsCallback(urls, queuedTime));
        }
    }

    public final void replaceMoods(String accountName, MoodMessage[] moods) {
        List moodList = Arrays.asList(moods);
        TripRpcClient moodStore = this.moodStore;
        Preconditions.checkNotNull(accountName);
        Preconditions.checkNotNull(moodList);
        Uri uri = TripRpcClient.getMoodsUri(accountName);
        // One ContentValues per mood, in array order, holding its name and serialized bytes.
        ContentValues[] valuesArray = new ContentValues[moodList.size()];
        for (int i = 0; i < moodList.size(); i++) {
            MoodMessage mood = (MoodMessage) moodList.get(i);
            ContentValues values = new ContentValues();
            values.put("MoodId", mood.getName());
            values.put("MoodProto", mood.toByteArray());
            valuesArray[i] = values;
        }
        // The update counts only if the inserted row count equals the mood count; for an empty
        // array 0 equals 0, so the timestamp is still recorded.
        boolean replaced = moodStore.contentResolver.bulkInsert(uri, valuesArray) == moodList.size();
        if (replaced) {
            long timestamp = System.currentTimeMillis();
            StringBuilder stringBuilder = new StringBuilder(37);
            stringBuilder.append("replace moods at ");
            stringBuilder.append(timestamp);
            moodStore.accountChangeListener.setLastMoodsUpdateTime(accountName, timestamp);
        }
    }
}
