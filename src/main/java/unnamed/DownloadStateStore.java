/*
 * Keeps one DownloadState per account, trip and destination, each stored in its own
 * SharedPreferences file whose name is also the map key. The constructor rebuilds the map from
 * preference files left on disk and deletes the ones that hold no state or cannot be parsed; after
 * that, getState creates entries lazily. Queries and changes go through getState, so asking about
 * an unknown download creates an empty entry for it, while clearDownload drops the entry and
 * deletes its file. The public methods other than getState, loadSavedStates and
 * buildDestinationKey are synchronized on the store.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class DownloadStateStore {
    public final Context context;
    /**
     * Keyed by buildStateKey strings, with DownloadState values.
     */
    public final HashMap stateMap;

    public DownloadStateStore(Context context) {
        this.context = context;
        stateMap = new HashMap();
        // States loaded from disk are keyed the same way getState builds keys, so later lookups
        // find them.
        List<DownloadState> states = loadSavedStates();
        for (DownloadState state : states) {
            stateMap.put(
                    buildStateKey(state.accountName, state.tripId, state.destination),
                    state);
        }
    }

    public final DownloadState getState(
            String accountName, String tripId, StopId destination) {
        String stateKey = buildStateKey(accountName, tripId, destination);
        // An unknown key gets a fresh state read from its file, so a download that was never
        // started reports 0 percent and state 0.
        if (!stateMap.containsKey(stateKey)) {
            SharedPreferences preferences =
                    getStatePreferences(accountName, tripId, destination);
            DownloadState state =
                    new DownloadState(preferences, accountName, tripId, destination);
            stateMap.put(stateKey, state);
        }
        return (DownloadState) stateMap.get(stateKey);
    }

    private final SharedPreferences getStatePreferences(
            String accountName, String tripId, StopId destination) {
        String stateKey = buildStateKey(accountName, tripId, destination);
        return context.getSharedPreferences(stateKey, 0);
    }

    /**
     * The builder capacity is the account name length plus 24: the 20 characters of
     * "preferences.account." and the 4 of ".DS.". Trip and destination are joined with "_" before
     * UrlCodec.appendEncodedParam adds them.
     */
    private static String buildStateKey(
            String accountName, String tripId, StopId destination) {
        String suffix = String.format("%s%s%s", tripId, "_", destination.toString());
        return UrlCodec.appendEncodedParam(
                new StringBuilder(String.valueOf(accountName).length() + 24)
                        .append("preferences.account.")
                        .append(accountName)
                        .append(".DS.")
                        .toString(),
                suffix);
    }

    /** Marks the download as started. */
    public final synchronized void startDownload(
            String accountName,
            String tripId,
            StopId destination) {
        getState(accountName, tripId, destination).start();
    }

    /** Returns true if this trip is pending download. */
    public final synchronized boolean isDownloadInProgress(
            String accountName,
            String tripId,
            StopId destination) {
        return getState(accountName, tripId, destination).isDownloading();
    }

    /** Returns true if this destination is downloading for some trip. */
    public final synchronized boolean isDestinationDownloading(
            String accountName, StopId destination) {
        // Matches any trip for the account and destination, unlike isDestinationComplete, which
        // also needs the trip ID.
        for (DownloadState state : (Collection<DownloadState>) stateMap.values()) {
            if ((state.accountName.equals(accountName) && state.destination.equals(destination)) && state.isDownloading()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true if this destination has been completely downloaded for some
     * trip.
     */
    public final synchronized boolean isDestinationComplete(
            String accountName, String itineraryTripId, StopId destination) {
        for (DownloadState state : (Collection<DownloadState>) stateMap.values()) {
            if (state.accountName.equals(accountName) && state.tripId.equals(itineraryTripId) && state.destination.equals(destination)
                    && state.isFinished()) {
                return true;
            }
        }
        return false;
    }

    /** Returns true if this download has failed. */
    public final synchronized boolean isDownloadFailed(
            String accountName,
            String tripId,
            StopId destination) {
        return getState(accountName, tripId, destination).isFailed();
    }

    /** Clears this download and removes it from memory and disk. */
    public final synchronized void clearDownload(
            String accountName,
            String tripId,
            StopId destination) {
        String stateKey = buildStateKey(accountName, tripId, destination);
        // A state is reset first only when it is cached, writing -1 values into the file, which
        // the following clear then wipes.
        if (stateMap.containsKey(stateKey)) {
            getState(accountName, tripId, destination).reset();
            stateMap.remove(stateKey);
        }
        getStatePreferences(accountName, tripId, destination)
                .edit()
                .clear()
                .apply();
        // Preference files live as name.xml in the shared_prefs directory beside the files
        // directory, so this deletes the cleared file itself.
        File internalStorage = context.getFilesDir();
        if (internalStorage != null) {
            new File(internalStorage.getParent() + "/shared_prefs/" + stateKey + ".xml").delete();
        }
    }

    /** Cancels this downloading trip, but leaves it in memory and on disk. */
    public final synchronized void cancelDownload(
            String accountName,
            String tripId,
            StopId destination) {
        // Unlike DownloadState.cancelDownload, this resets rather than fails, and it acts whether
        // or not the download is active.
        DownloadState state = getState(accountName, tripId, destination);
        state.reset();
    }

    /** Fails this downloading trip, but leaves it in memory and on disk. */
    public final synchronized void failDownload(
            String accountName,
            String tripId,
            StopId destination) {
        DownloadState state = getState(accountName, tripId, destination);
        state.fail();
    }

    /** Returns update time in ms since epoch. */
    public final synchronized long getUpdateTime(
            String accountName, String tripId, StopId destination) {
        // Read straight from the file, so it returns 0 for a download that never saved anything,
        // and it creates no map entry.
        return getStatePreferences(accountName, tripId, destination)
                .getLong("DOWNLOAD_STATE_UPDATE_TIME", 0);
    }

    /** Returns percentage download complete. */
    public final synchronized int getPercentComplete(
            String accountName, String tripId, StopId destination) {
        return getState(accountName, tripId, destination).computePercent();
    }

    /**
     * Returns a list of saved download state objects. Cleans up states that are
     * not valid.
     */
    public final List loadSavedStates() {
        List<DownloadState> states = new ArrayList<>();
        File internalStorage = context.getFilesDir();
        if (internalStorage == null) {
            return states;
        }
        // Scans every preference file of the app, not only download ones.
        File[] files = new File(internalStorage.getParent() + "/shared_prefs/").listFiles();
        if (files == null) {
            return states;
        }
        for (File file : files) {
            String filename = file.getName();
            Logger.debug("shared_prefs: ".concat(String.valueOf(filename)));
            if (filename.endsWith(".xml")) {
                // replace removes every ".xml" in the name, not just the ending.
                filename = filename.replace(".xml", "");
                int prefixLen = filename.indexOf(".DS.");
                // Files without ".DS.", such as the per-account files of AccountPreferencesStore,
                // are logged and left in place.
                if (prefixLen < 0) {
                    Logger.warn("Not download state file:".concat(filename));
                } else {
                    SharedPreferences preferences =
                            context.getSharedPreferences(filename, 0);
                    // A file whose two step states and DOWNLOAD_STATE key are all 0 holds nothing
                    // worth restoring and is deleted.
                    boolean cleanup =
                            preferences.getInt("DOWNLOAD_MAPS_STATE", 0) == 0
                                    && preferences.getInt("DOWNLOAD_IMAGES_STATE", 0) == 0
                                    && preferences.getInt("DOWNLOAD_STATE", 0) == 0;
                    if (cleanup) {
                        file.delete();
                    } else {
                        // The account name is the text between the 20-character prefix and ".DS.";
                        // for "preferences.account.a.DS.x" it is "a".
                        String accountName =
                                filename.substring("preferences.account.".length(), prefixLen);
                        String[] keyStrings =
                                UrlCodec.decodeParamSuffix(".DS.", filename.substring(prefixLen))
                                        .split("_");
                        // The decoded suffix must split on "_" into exactly a trip ID and a
                        // destination; any other count deletes the file.
                        if (keyStrings.length != 2) {
                            Logger.warn("Bad file:".concat(filename));
                            file.delete();
                        } else {
                            // A destination that StopId.decode cannot read also deletes the file.
                            StopId destination = StopId.decode(keyStrings[1]);
                            if (destination == null) {
                                Logger.warn("Bad file:".concat(filename));
                                file.delete();
                            } else {
                                Logger.debug("Need to cleanup: ".concat(filename));
                                // Surviving files become states with their saved progress and step
                                // values, and started set to false.
                                DownloadState state =
                                        new DownloadState(
                                                preferences, accountName, keyStrings[0], destination);
                                states.add(state);
                            }
                        }
                    }
                }
            }
        }
        return states;
    }

    public static String buildDestinationKey(String accountName, StopId destination) {
        // Joins account and destination text with "_"; account "a" and destination "d" give "a_d",
        // and the builder is sized to that exact length.
        String destinationName = String.valueOf(destination.toString());
        return new StringBuilder(String.valueOf(accountName).length() + 1 + destinationName.length())
                .append(accountName)
                .append("_")
                .append(destinationName)
                .toString();
    }
}
