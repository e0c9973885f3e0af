/*
 * Holds one download's progress and step states in memory, mirrors them to its SharedPreferences
 * and reads saved values back in the constructor. Four progress fractions, each 0 to 1, are
 * weighted into a whole percent, and an update is persisted only when it raises that percent. The
 * images and maps steps each have an integer state: start() sets both to 1, the two completion
 * methods set one each to 2, reset() stores -1 and fail() stores -2. isFinished needs both at 2,
 * and isDownloading needs either at 1.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Manages storing download state in shared preferences.  Responsible for cancelling, holding
 * percentage complete, keeping track of download job steps.
 */
public final class DownloadState {
    public boolean cancelled;
    public final String accountName;
    public final String tripId;
    public final StopId destination;
    public final SharedPreferences preferences;
    /**
     * In-memory only: the constructor always starts it false, whatever was saved.
     */
    public boolean started;
    public float rpcsProgress;
    public float imageBundleProgress;
    public float imagesProgress;
    public float mapsProgress;
    /**
     * These are 0 only when nothing was saved, since every method here writes 1, 2, -1 or -2.
     */
    public int imagesState;
    public int mapsState;

    public DownloadState(
            SharedPreferences preferences, String accountName, String tripId, StopId destination) {
        this.accountName = accountName;
        this.tripId = tripId;
        this.destination = destination;

        this.preferences = preferences;
        started = false;
        rpcsProgress = preferences.getFloat("DOWNLOAD_RPCS_PROGRESS", 0f);
        imageBundleProgress = preferences.getFloat("DOWNLOAD_IMAGE_BUNDLE_PROGRESS", 0f);
        imagesProgress = preferences.getFloat("DOWNLOAD_IMAGES_PROGRESS", 0f);
        mapsProgress = preferences.getFloat("DOWNLOAD_MAPS_PROGRESS", 0f);
        imagesState = preferences.getInt("DOWNLOAD_IMAGES_STATE", 0);
        mapsState = preferences.getInt("DOWNLOAD_MAPS_STATE", 0);
    }

    /** True if a download has been started and has not failed. */
    public final synchronized boolean isPending() {
        // Relies on the in-memory started flag, so it is false after a restart until
        // setStarted(true) is called.
        return started && !isFailed();
    }

    public final synchronized void setStarted(boolean started) {
        this.started = started;
    }

    public final synchronized void start() {
        resetState(1);
    }

    /** Marks the maps as complete; returns true if the whole download is finished. */
    public final synchronized boolean startWithCancel(boolean mapsOnly) {
        // The argument is only recorded as the cancelled flag; maps are set to 2 either way.
        setMapsComplete(2);
        setCancelled(mapsOnly);
        return isFinished();
    }

    /** Marks the images as complete; returns true if the whole download is finished. */
    public final synchronized boolean isComplete() {
        setImagesComplete(2);
        return isFinished();
    }

    /** Resets download in prefs and this object. */
    public final synchronized void reset() {
        // Stores -1 in both states, which isFailed then reports, so a reset download reads as
        // failed.
        resetState(-1);
    }

    /** Reset this object and persist state. */
    public final synchronized void fail() {
        String.format("Fail:%s %s", tripId, destination.toString());
        // Stores -2, which makes isDownloading false, so a later cancelDownload returns false.
        resetState(-2);
    }

    /** Fails the download if it is active; returns true if it was. */
    public final synchronized boolean cancelDownload() {
        // Only states at 1 count as active; a download that is finished, reset or failed returns
        // false without touching preferences.
        if (!isDownloading()) {
            String.format("Not active:%s %s", tripId, destination.toString());
            return false;
        }
        fail();
        return true;
    }

    /** Returns true if the download percentage has increased. */
    public final synchronized boolean updateRpcsProgress(float percent) {
        // The argument is not read: each call adds 0.25, so four calls reach 1.0 and a fifth fails
        // the 1.0 cap.
        if (isValidProgressIncrease(rpcsProgress + 0.25f, rpcsProgress)) {
            int oldPercent = computePercent();
            // The increase stays in memory even when the percent does not rise; it is written only
            // by a later call that does raise it.
            rpcsProgress += 0.25f;
            if (computePercent() > oldPercent) {
                saveFloatState("DOWNLOAD_RPCS_PROGRESS", rpcsProgress);
                return true;
            }
        }
        return false;
    }

    public final synchronized boolean updateImageBundleProgress(float percent) {
        // The new value must exceed the old one and lie in 0 to 1; it is kept in memory but saved
        // only when the whole percent rises.
        if (isValidProgressIncrease(percent, imageBundleProgress)) {
            int oldPercent = computePercent();
            imageBundleProgress = percent;
            if (computePercent() > oldPercent) {
                saveFloatState("DOWNLOAD_IMAGE_BUNDLE_PROGRESS", percent);
                return true;
            }
        }
        return false;
    }

    public final synchronized boolean updateImagesProgress(float progress) {
        if (isValidProgressIncrease(progress, imagesProgress)) {
            int oldPercent = computePercent();
            imagesProgress = progress;
            if (computePercent() > oldPercent) {
                saveFloatState("DOWNLOAD_IMAGES_PROGRESS", progress);
                return true;
            }
        }
        return false;
    }

    public final synchronized boolean updateMapsProgress(float progress) {
        if (isValidProgressIncrease(progress, mapsProgress)) {
            int oldPercent = computePercent();
            mapsProgress = progress;
            if (computePercent() > oldPercent) {
                saveFloatState("DOWNLOAD_MAPS_PROGRESS", progress);
                return true;
            }
        }
        return false;
    }

    private final synchronized void setMapsComplete(int state) {
        mapsState = 2;
        saveIntState("DOWNLOAD_MAPS_STATE", 2);
    }

    private final synchronized void setImagesComplete(int state) {
        imagesState = 2;
        saveIntState("DOWNLOAD_IMAGES_STATE", 2);
    }

    private final synchronized void setCancelled(boolean mapsOnly) {
        cancelled = mapsOnly;
    }

    /** Returns true if the download has been cancelled. */
    public final synchronized boolean isCancelled() {
        return cancelled;
    }

    /** Clears all progress, sets both states to {@code state} and persists them. */
    private final synchronized void resetState(int state) {
        rpcsProgress = 0.0f;
        imageBundleProgress = 0.0f;
        imagesProgress = 0.0f;
        mapsProgress = 0.0f;
        imagesState = state;
        mapsState = state;
        // All six values and the update time go in one editor batch; apply() writes to disk
        // asynchronously.
        preferences.edit()
                .putFloat("DOWNLOAD_RPCS_PROGRESS", rpcsProgress)
                .putFloat("DOWNLOAD_IMAGE_BUNDLE_PROGRESS", imageBundleProgress)
                .putFloat("DOWNLOAD_IMAGES_PROGRESS", imagesProgress)
                .putFloat("DOWNLOAD_MAPS_PROGRESS", mapsProgress)
                .putInt("DOWNLOAD_IMAGES_STATE", imagesState)
                .putInt("DOWNLOAD_MAPS_STATE", mapsState)
                .putLong("DOWNLOAD_STATE_UPDATE_TIME", System.currentTimeMillis())
                .apply();
    }

    public final synchronized boolean isFinished() {
        return imagesState == 2 && mapsState == 2;
    }

    public final synchronized boolean isDownloading() {
        return imagesState == 1 || mapsState == 1;
    }

    public final synchronized boolean isFailed() {
        return imagesState == -1 || mapsState == -1;
    }

    public final synchronized int computePercent() {
        // Images and image bundle share a 0.4 weight through the larger of the two, images adds
        // another 0.1, rpcs 0.04 and maps 0.46, so the weights sum to 1.0. Example: images at 0.5
        // and everything else at 0 gives 0.2 + 0.05 = 0.25, about 25 before the cast truncates.
        float combined = Math.max(imagesProgress, imageBundleProgress);
        combined = combined * 0.4f;
        combined += 0.04f * rpcsProgress;
        combined += 0.1f * imagesProgress;
        combined += 0.46f * mapsProgress;
        return (int) (combined * 100);
    }

    /**
     * Every save also stamps DOWNLOAD_STATE_UPDATE_TIME, which DownloadStateStore.getUpdateTime
     * reads back.
     */
    private final void saveIntState(String key, int state) {
        preferences
                .edit()
                .putInt(key, state)
                .putLong("DOWNLOAD_STATE_UPDATE_TIME", System.currentTimeMillis())
                .apply();
    }

    private final void saveFloatState(String key, float state) {
        preferences
                .edit()
                .putFloat(key, state)
                .putLong("DOWNLOAD_STATE_UPDATE_TIME", System.currentTimeMillis())
                .apply();
    }

    /**
     * The value must be strictly greater than the last one and within 0 to 1 inclusive; equal or
     * decreasing values are rejected.
     */
    private static boolean isValidProgressIncrease(float percent, float lastPercent) {
        return percent > lastPercent && percent >= 0.0f && percent <= 1.0f;
    }
}
