/*
 * An IntentService that runs guide, trip, mood, account and storage work for one intent at a time.
 * onHandleIntent holds a wake lock for at most ten minutes, maps the action string to an integer
 * code, and dispatches to collaborators held in public fields: mainly GuideManager, TripManager,
 * TripDatabase and MoodSyncer. Every action except stale-account cleanup needs a user_id extra,
 * and most also need trip_id or destination_id. The static factories build these intents in
 * layers: user_id first, then trip_id, then the extras for each action, so the keys the handler
 * reads match what callers send. checkAccountStatus fetches configuration and turns API error
 * codes into an upgrade screen or a reset of the disabled account.
 */
package com.google.android.apps.travel.onthego.libs.service;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.PowerManager;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import unnamed.AccountChangeListener;
import unnamed.AccountUris;
import unnamed.ApiException;
import unnamed.CounterLogger;
import unnamed.DataStore;
import unnamed.AccountEntry;
import unnamed.Destination;
import unnamed.DestinationCodec;
import unnamed.DownloadBatchManager;
import unnamed.DownloadCompletedTask;
import unnamed.DownloadStartTask;
import unnamed.DownloadState;
import unnamed.DownloadStateStore;
import unnamed.EventLogger;
import unnamed.FileUtils;
import unnamed.FlagValue;
import unnamed.HeaderHolder;
import unnamed.Container;
import unnamed.ItemEnvelope;
import unnamed.WeatherReportList;
import unnamed.ConfigBundle;
import unnamed.UserContextResponse;
import unnamed.CountRecord;
import unnamed.TripsResponse;
import unnamed.GuideDatabaseHelper;
import unnamed.GuideManager;
import unnamed.ImageLoader;
import unnamed.InjectingIntentService;
import unnamed.LandmarkEntity;
import unnamed.Logger;
import unnamed.IntHolder;
import unnamed.MainThreadPoster;
import unnamed.StringHolder;
import unnamed.MoodSyncer;
import unnamed.NotificationPoster;
import unnamed.StarredLandmark;
import unnamed.StopId;
import unnamed.StorageStats;
import unnamed.DayPlanNotificationSpecFactory;
import unnamed.TripMessage;
import unnamed.TripDatabase;
import unnamed.TripDestination;
import unnamed.Anchor;
import unnamed.ItineraryBuilder;
import unnamed.TripManager;
import unnamed.ItineraryEntry;
import unnamed.TripStatusGateway;
import unnamed.TripStatusNotification;
import unnamed.TripStatusNotificationFactory;
import unnamed.ContentUris;
import unnamed.UpdateTimeStore;
import unnamed.UrlCodec;
import unnamed.UserContext;
import unnamed.UserContextUpdateListener;
import unnamed.UserManager;

/**
 * This class never assigns its collaborator fields. They must be filled before onHandleIntent
 * runs, or the branch that uses them dereferences null.
 */
public class DownloadService extends InjectingIntentService {
    public AccountChangeListener accountPrefs;
    public MoodSyncer moodSyncer;
    public CounterLogger counterLogger;
    /**
     * Used only by PROCESS_NOTIFICATION_DOWNLOAD_TRIP, which calls check and hasAccess to start
     * one download per trip destination and grant to mark it started.
     */
    public TripStatusGateway downloadTracker;
    /**
     * Holds saved download states that CLEANUP_STALE_DOWNLOADS walks; downloadDestination marks a
     * failed start here.
     */
    public DownloadStateStore downloadStateStore;
    public ImageLoader imageLoader;
    public GuideManager guideManager;
    public DownloadBatchManager batchManager;
    public ImageLoader destinationFiles;
    public DataStore dataStore;
    /**
     * REFRESH_DESTINATION writes the same timestamp here that it stores with the trip destination
     * row.
     */
    public UpdateTimeStore lastUpdateTracker;
    public NotificationPoster notificationPoster;
    public StorageStats storageStats;
    public EventLogger eventLogger;
    public TripDatabase tripDatabase;
    public TripManager tripManager;
    public UserManager accountManager;
    public DayPlanNotificationSpecFactory syncCoordinator;
    public TripStatusNotificationFactory notificationFactory;
    /**
     * Created in onCreate. It is acquired at the start of each handled intent and released in the
     * finally clause.
     */
    public PowerManager.WakeLock wakeLock;

    public DownloadService() {
        // IntentService uses this name for its worker thread.
        super("DownloadService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The "power" service is cast to PowerManager; the lock is built once per service
        // instance, not once per intent.
        PowerManager powerManager = (PowerManager) getSystemService("power");
        wakeLock = powerManager.newWakeLock(1, "DownloadService");
        // Reference counting is off, so the single release in finally is harmless even after the
        // ten-minute timeout has already dropped the lock.
        wakeLock.setReferenceCounted(false);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent returns before the try block, so the lock is never acquired and the
        // finally release does not run.
        if (intent == null) {
            return;
        }
        try {
            // 10 minutes gives 600000 ms, which caps how long a stuck handler can keep the device
            // awake.
            this.wakeLock.acquire(TimeUnit.MINUTES.toMillis(10L));
            String action = intent.getAction();
            // This is the only action that needs no user_id, which is why it is tested before the
            // user_id precondition further down.
            if (action.equals("action.CLEANUP_STALE_ACCOUNTS")) {
                // The ternary yields the same "action: " prefix whether or not the action text is
                // empty.
                Logger.debug(action.length() != 0 ? "action: ".concat(action) : new String("action: "));
                // Each stale id loses three things in turn: its guide database, its per-user file
                // directory and its account shared-preferences file.
                for (String accountId : (List<String>) this.accountManager.getStaleAccountIds(this)) {
                    String accountText = String.valueOf(accountId);
                    Logger.debug(accountText.length() != 0 ? "Deleting account data for:".concat(accountText)
                            : new String("Deleting account data for:"));
                    GuideDatabaseHelper.deleteDatabase(this, accountId);
                    // An empty id throws here and leaves onHandleIntent. The remaining accounts
                    // are not cleaned, and the counter flush is skipped, though the lock is still
                    // released.
                    com.google.android.gms.common.internal.Preconditions.checkNotEmpty(accountId, "UserAccount must not be empty");
                    // The directory is the files dir plus a slash plus the result of
                    // appendEncodedParam("USER_", id), ending in a slash.
                    String userDir = String.format("%s/%s/", getFilesDir(), UrlCodec.appendEncodedParam("USER_", accountId));
                    FileUtils.deleteRecursively(new File(userDir));
                    File filesDir = getFilesDir();
                    if (filesDir != null) {
                        // The prefs file sits in the shared_prefs folder beside the files dir. For
                        // account id abc the name is preferences.account.abc.xml.
                        String prefsPath = String.format("%s/shared_prefs/%s%s.xml", filesDir.getParent(),
                                "preferences.account.", accountId);
                        // The delete result is ignored, so the debug line below is logged even
                        // when no file existed.
                        new File(prefsPath).delete();
                        String prefsText = String.valueOf(prefsPath);
                        Logger.debug(prefsText.length() != 0 ? "Deleted shared preferences:".concat(prefsText)
                                : new String("Deleted shared preferences:"));
                    }
                }
            } else {
                String userId = intent.getStringExtra("user_id");
                // Guava's checkNotNull throws NullPointerException for a missing user_id, which
                // ends this intent before any action runs.
                Preconditions.checkNotNull(userId, "Intent must have user ID");
                int actionCode;
                // The string switch maps the fifteen action names to codes 0 through 14. Any other
                // action becomes -1 and reaches the default branch, which only logs.
                switch (action) {
                    case "action.DOWNLOAD_GUIDE":
                        actionCode = 0;
                        break;
                    case "action.DELETE_LANDMARKS":
                        actionCode = 1;
                        break;
                    case "action.DELETE_DETAILED_LANDMARK_DATA":
                        actionCode = 2;
                        break;
                    case "action.DOWNLOAD_TRIPS":
                        actionCode = 3;
                        break;
                    case "action.UPDATE_TRIP":
                        actionCode = 4;
                        break;
                    case "action.SYNC_TRIPS_IMAGES":
                        actionCode = 5;
                        break;
                    case "action.UPDATE_LANDMARK_CONTEXT":
                        actionCode = 6;
                        break;
                    case "action.UPDATE_LOCATION_CONTEXT":
                        actionCode = 7;
                        break;
                    case "action.UPDATE_USER_CONTEXT":
                        actionCode = 8;
                        break;
                    case "action.UPDATE_MOODS_IMAGES":
                        actionCode = 9;
                        break;
                    case "action.REFRESH_DESTINATION":
                        actionCode = 10;
                        break;
                    case "action.DELETE_TRIP":
                        actionCode = 11;
                        break;
                    case "action.CLEANUP_STALE_DOWNLOADS":
                        actionCode = 12;
                        break;
                    case "action.GET_CONFIGURATION":
                        actionCode = 13;
                        break;
                    case "action.PROCESS_NOTIFICATION_DOWNLOAD_TRIP":
                        actionCode = 14;
                        break;
                    default:
                        actionCode = -1;
                        break;
                }
                switch (actionCode) {
                    // CLEANUP_STALE_DOWNLOADS: deletes the guide for every saved download state,
                    // then removes the MAP_CHUNKS directory and the loose MapsDataChunk files at
                    // the top of the files dir.
                    case 12: {
                        for (DownloadState downloadState : (List<DownloadState>) this.downloadStateStore.loadSavedStates()) {
                            long updateTime = this.downloadStateStore.getUpdateTime(downloadState.accountName,
                                    downloadState.tripId, downloadState.destination);
                            String.format("Cleanup %s %s %s, %d secs old", downloadState.accountName,
                                    downloadState.tripId, downloadState.destination,
                                    Long.valueOf((System.currentTimeMillis() - updateTime) / 1000L));
                            // The empty string is passed where other callers pass the
                            // destination's display name.
                            this.guideManager.deleteGuide(downloadState.accountName, downloadState.tripId,
                                    downloadState.destination, "");
                        }
                        FileUtils.deleteRecursively(new File(String.format(Locale.US, "%s/%s", this.getFilesDir(), "MAP_CHUNKS")));
                        // listFiles returns null when the directory cannot be read, so both the
                        // dir and its listing are checked before the loop.
                        if (this.getFilesDir() != null && this.getFilesDir().listFiles() != null) {
                            for (File file : this.getFilesDir().listFiles()) {
                                // Only top-level files with this prefix are removed;
                                // subdirectories are not searched.
                                if (file.getName().startsWith("MapsDataChunk")) {
                                    String fileName = String.valueOf(file.getName());
                                    Logger.debug(fileName.length() != 0 ? "Removing temp file:".concat(fileName)
                                            : new String("Removing temp file:"));
                                    file.delete();
                                }
                            }
                        }
                        break;
                    }
                    // DELETE_TRIP: needs trip_id and hands the whole trip removal to TripManager.
                    case 11: {
                        String tripId = intent.getStringExtra("trip_id");
                        if (tripId == null) {
                            Logger.error("Missing TRIP ID extra");
                            break;
                        }
                        this.tripManager.deleteTrip(userId, tripId);
                        break;
                    }
                    // REFRESH_DESTINATION: re-downloads one destination's guide using the stored
                    // trip record. It records the result, deletes the destination's data on
                    // failure, and can post a status notification.
                    case 10: {
                        String tripId = intent.getStringExtra("trip_id");
                        String destinationIdExtra = intent.getStringExtra("destination_id");
                        boolean sendNotification = intent.getBooleanExtra("send_notification", false);
                        if (tripId == null || destinationIdExtra == null) {
                            Logger.error("Missing required extra");
                            break;
                        }
                        // destination_id carries the text of a StopId and is decoded back here;
                        // the factories fill it with StopId.toString().
                        StopId stopId = StopId.decode(destinationIdExtra);
                        ItineraryEntry metadata = this.tripDatabase.getTripRecord(userId, tripId);
                        if (metadata == null) {
                            Logger.error(tripId.length() != 0 ? "no metadata for trip:".concat(tripId)
                                    : new String("no metadata for trip:"));
                            break;
                        }
                        TripDestination tripDestination = null;
                        // Only the destinations of the stored itinerary are searched, and the
                        // first one whose id equals the decoded StopId is used.
                        Iterator iterator = TripDestination.fromTrip(metadata.itinerary).iterator();
                        while (iterator.hasNext()) {
                            TripDestination candidate = (TripDestination) iterator.next();
                            if (candidate.getId().equals(stopId)) {
                                tripDestination = candidate;
                                break;
                            }
                        }
                        if (tripDestination == null) {
                            String stopIdText = String.valueOf(stopId);
                            Logger.error(new StringBuilder(stopIdText.length() + 27).append("could not find destination ")
                                    .append(stopIdText).toString());
                            break;
                        }
                        long now = System.currentTimeMillis();
                        // Unlike downloadDestination, this passes false, the existing trip record
                        // and no start or completion tasks.
                        boolean downloaded = this.guideManager.downloadGuide(userId, tripId, tripDestination, now, false,
                                metadata, null, null);
                        if (downloaded) {
                            // The same now value goes to the last-update store and to the trip
                            // destination row, so both agree. The row is written with state 1 on
                            // success.
                            this.lastUpdateTracker.setLastUpdateTime(userId, stopId, now);
                            this.tripDatabase.insertTripDestination(userId, tripId, stopId, 1, now);
                        } else {
                            // A failed refresh cancels the destination's batch job and removes its
                            // data through deleteGuideDestination.
                            this.deleteGuideDestination(userId, tripId, stopId);
                        }
                        if (sendNotification) {
                            // When no account matches the user id, the notification is skipped
                            // silently.
                            Account account = this.accountManager.getAccountById(userId);
                            if (account != null) {
                                NotificationPoster poster = this.notificationPoster;
                                TripStatusNotificationFactory factory = this.notificationFactory;
                                String accountName = account.name;
                                TripMessage trip = metadata.itinerary;
                                // The notification carries the downloaded flag, so it reports both
                                // success and failure. Each argument goes through the factory's
                                // numbered null check, and the context comes from the factory's
                                // provider.
                                poster.postNotification(new TripStatusNotification(
                                        (Context) TripStatusNotificationFactory.checkNotNull((Context) factory.contextProvider.get(), 1),
                                        (String) TripStatusNotificationFactory.checkNotNull(userId, 2),
                                        (String) TripStatusNotificationFactory.checkNotNull(accountName, 3),
                                        (TripMessage) TripStatusNotificationFactory.checkNotNull(trip, 4),
                                        (TripDestination) TripStatusNotificationFactory.checkNotNull(tripDestination, 5),
                                        downloaded));
                            }
                        }
                        break;
                    }
                    // DELETE_LANDMARKS: with destination_id only that destination's guide is
                    // deleted. Without it, every destination of the trip is deleted.
                    case 1: {
                        String tripId = intent.getStringExtra("trip_id");
                        if (tripId == null) {
                            Logger.error("Missing TRIP ID extra");
                            break;
                        }
                        String destinationIdExtra = intent.getStringExtra("destination_id");
                        if (destinationIdExtra != null) {
                            StopId stopId = StopId.decode(destinationIdExtra);
                            this.guideManager.deleteGuide(userId, tripId, stopId, intent.getStringExtra("name"));
                        } else {
                            Logger.debug(tripId.length() != 0 ? "Deleting all trip destinations:".concat(tripId)
                                    : new String("Deleting all trip destinations:"));
                            this.guideManager.deleteTrip(userId, tripId);
                        }
                        // The trip record itself is removed only when delete_trip_from_fb is true;
                        // the default false leaves it stored.
                        if (intent.getBooleanExtra("delete_trip_from_fb", false)) {
                            this.tripDatabase.deleteTrip(userId, tripId);
                        }
                        break;
                    }
                    // UPDATE_MOODS_IMAGES: queues the mood image URLs for this user.
                    case 9: {
                        this.moodSyncer.queueMoodUrls(userId);
                        break;
                    }
                    // UPDATE_USER_CONTEXT: sends the local starred and unstarred place ids to the
                    // server and stores the reply. It then downloads landmark data and images only
                    // for places the server lists as starred that are not yet stored locally.
                    case 8: {
                        String tripId = intent.getStringExtra("trip_id");
                        String destinationIdExtra = intent.getStringExtra("destination_id");
                        if (tripId == null || destinationIdExtra == null) {
                            Logger.error("Missing TRIP ID or DESTINATION ID extra");
                            break;
                        }
                        GuideManager guideManager = this.guideManager;
                        StopId stopId = StopId.decode(destinationIdExtra);
                        // The second argument to getStarredMids picks starred (1) or unstarred
                        // (0). The last argument is true for the request lists here and false for
                        // the comparison below.
                        String[] starredPlaceIds = (String[]) guideManager.contentStore.getStarredMids(userId, stopId, 1, true)
                                .toArray(new String[0]);
                        String[] unstarredPlaceIds = (String[]) guideManager.contentStore.getStarredMids(userId, stopId, 0, true)
                                .toArray(new String[0]);
                        ConfigBundle request = new ConfigBundle();
                        request.header = GuideManager.createRequestHeader(tripId);
                        request.destination = DestinationCodec.toProto(stopId, null);
                        request.starredPlaceIds = starredPlaceIds;
                        request.unstarredPlaceIds = unstarredPlaceIds;
                        UserContextResponse response = guideManager.rpcClient.syncUserContext(userId, request);
                        UserContext userContext = null;
                        // A null reply and a reply without a userContext both end with
                        // FlagValue(false) on the main thread.
                        if (response == null) {
                            Logger.error("Unsuccessful GetUserContext RPC");
                        } else {
                            guideManager.storeUserContext(response, userId, tripId, stopId);
                            userContext = response.userContext;
                        }
                        if (userContext == null) {
                            MainThreadPoster.postToMainThread(guideManager.eventBus, new FlagValue(false));
                            break;
                        }
                        List starredIds = new ArrayList<>();
                        if (userContext.starredLandmarks != null) {
                            for (StarredLandmark starredLandmark : userContext.starredLandmarks) {
                                starredIds.add(starredLandmark.getMid());
                            }
                        }
                        // Example: the server stars A, B and C while the local store has A, so
                        // newIds is [B, C]. If the server lists only already-known places,
                        // FlagValue(true) is posted and nothing is fetched.
                        HashSet knownIds = new HashSet<>(guideManager.contentStore.getStarredMids(userId, stopId, 1, false));
                        List newIds = new ArrayList<>();
                        for (String placeId : (List<String>) starredIds) {
                            if (!knownIds.contains(placeId)) {
                                newIds.add(placeId);
                            }
                        }
                        if (newIds.isEmpty()) {
                            MainThreadPoster.postToMainThread(guideManager.eventBus, new FlagValue(true));
                            break;
                        }
                        long now = System.currentTimeMillis();
                        // The batch id is the current millis as decimal text. The same string
                        // names the job that is cancelled on failure and the batch that is added
                        // and queried.
                        String batchId = String.valueOf(now);
                        LandmarkEntity[] landmarks = guideManager.fetchLandmarkData(userId, tripId, stopId, newIds, now);
                        if (landmarks == null) {
                            guideManager.imageCache.cancelJob(batchId);
                            MainThreadPoster.postToMainThread(guideManager.eventBus, new FlagValue(false));
                            break;
                        }
                        // When the destination has no maps yet, the image URLs from
                        // getImageUrls(landmarks, true) are added to the batch as well.
                        boolean mapsMissing = !guideManager.mapsFiles.hasMaps(userId, stopId);
                        HashSet imageUrls = guideManager.getImageUrls(landmarks, false);
                        if (mapsMissing) {
                            imageUrls.addAll(guideManager.getImageUrls(landmarks, true));
                        }
                        guideManager.imageCache.addBatch(userId, batchId, imageUrls, ImageLoader.destinationDirName(stopId));
                        // Success is reported later through UserContextUpdateListener, so no
                        // FlagValue is posted on this path.
                        guideManager.imageCache.queryJob(userId, batchId, new UserContextUpdateListener(guideManager));
                        break;
                    }
                    // UPDATE_LOCATION_CONTEXT: requests location context for one destination and
                    // stores the weather reports it returns; a null reply only logs.
                    case 7: {
                        String tripId = intent.getStringExtra("trip_id");
                        String destinationIdExtra = intent.getStringExtra("destination_id");
                        if (tripId == null || destinationIdExtra == null) {
                            Logger.error("Missing TRIP ID or DESTINATION ID extra");
                            break;
                        }
                        GuideManager guideManager = this.guideManager;
                        StopId stopId = StopId.decode(destinationIdExtra);
                        ItemEnvelope request = new ItemEnvelope();
                        request.detail = DestinationCodec.toProto(stopId, null);
                        WeatherReportList response = guideManager.rpcClient.getLocationContext(userId, request);
                        if (response == null) {
                            Logger.error("Null response from GetLocationContext RPC");
                            break;
                        }
                        guideManager.storeWeatherReports(response, userId, tripId, stopId);
                        break;
                    }
                    // UPDATE_LANDMARK_CONTEXT: fetches context for the places currently starred
                    // locally at this destination.
                    case 6: {
                        String tripId = intent.getStringExtra("trip_id");
                        String destinationIdExtra = intent.getStringExtra("destination_id");
                        if (tripId == null || destinationIdExtra == null) {
                            Logger.error("Missing TRIP ID or DESTINATION ID extra");
                            break;
                        }
                        GuideManager guideManager = this.guideManager;
                        StopId stopId = StopId.decode(destinationIdExtra);
                        guideManager.fetchLandmarkContext(userId, tripId, guideManager.contentStore.getStarredMids(userId, stopId, 1, false));
                        break;
                    }
                    // SYNC_TRIPS_IMAGES: delegates the image sync for all of the user's trips to
                    // TripManager.
                    case 5: {
                        this.tripManager.syncTripImages(userId);
                        break;
                    }
                    case 4: {
                        String tripId = intent.getStringExtra("trip_id");
                        this.tripManager.updateTrip(userId, tripId);
                        break;
                    }
                    // DOWNLOAD_TRIPS: fetches the user's trips with the given fingerprint version
                    // (default 0). It bulk-inserts them, saves their images and location images,
                    // drops stored trips the server no longer lists, and posts the trip count.
                    case 3: {
                        int fingerprintVersion = intent.getIntExtra("fingerprint_version", 0);
                        TripManager tripManager = this.tripManager;
                        CountRecord request = new CountRecord();
                        request.fingerprintVersion = fingerprintVersion;
                        TripsResponse response = tripManager.tripRepo.getUserTrips(userId, request);
                        // On a null reply, stored trips are kept untouched. The user sees a
                        // network error event, and INITIALIZATION_ERROR is set in the user's
                        // preferences.
                        if (response == null) {
                            Logger.error("Null response from GetUserTrips RPC");
                            MainThreadPoster.postToMainThread(tripManager.rpc, new StringHolder("Network error"));
                            tripManager.config.getPreferences(userId).edit()
                                    .putBoolean("INITIALIZATION_ERROR", true).apply();
                            break;
                        }
                        if (response.profiles.length > 0) {
                            TripDatabase tripDatabase = tripManager.tripDao;
                            TripMessage[] trips = response.profiles;
                            Preconditions.checkNotNull(userId);
                            // The insert URI is scoped to the account, so rows go to this user's
                            // trips only.
                            Uri uri = AccountUris.withAccountId(ContentUris.tripsUri, userId);
                            ContentValues[] values = new ContentValues[trips.length];
                            for (int index = 0; index < trips.length; index++) {
                                values[index] = tripDatabase.toContentValues(trips[index]);
                            }
                            tripDatabase.contentResolver.bulkInsert(uri, values);
                            // LinkedHashSet keeps the first-seen order and drops URLs and keys
                            // shared between trips, so each one is saved once.
                            HashSet imageUrls = new LinkedHashSet<>();
                            HashSet locationKeys = new LinkedHashSet<>();
                            for (TripMessage trip : response.profiles) {
                                String tripName = String.valueOf(trip.name);
                                Logger.debug(tripName.length() != 0 ? "DownloadTripImages for:".concat(tripName)
                                        : new String("DownloadTripImages for:"));
                                imageUrls.addAll(tripManager.getImageUrls(trip));
                                for (Anchor location : (List<Anchor>) new ItineraryBuilder(trip).getAllItems()) {
                                    String locationKey = tripManager.locationResolver.getImageName(location);
                                    // Locations for which no image name resolves are skipped with
                                    // a warning and leave no key in the set.
                                    if (locationKey != null) {
                                        locationKeys.add(locationKey);
                                        continue;
                                    }
                                    String tripIdText = String.valueOf(trip.name);
                                    Logger.warn(tripIdText.length() != 0 ? "Empty location in trip: ".concat(tripIdText)
                                            : new String("Empty location in trip: "));
                                }
                            }
                            tripManager.saveTripFiles(userId, imageUrls, locationKeys);
                        }
                        // Stored trips the server no longer lists (merged or deleted elsewhere)
                        // leave the device's list.
                        HashSet listedTrips = new HashSet<>();
                        for (TripMessage trip : response.profiles) {
                            listedTrips.add(trip.name);
                        }
                        // Stored trips are matched by itinerary name. Example: the server lists T1
                        // and T2 while T1 and T3 are stored, so T3 is deleted. An empty server
                        // list deletes every stored trip of the user.
                        for (ItineraryEntry stored : (List<ItineraryEntry>) tripManager.tripDao.getTrips(userId)) {
                            if (!listedTrips.contains(stored.itinerary.name)) {
                                tripManager.tripDao.deleteTrip(userId, stored.itinerary.name);
                            }
                        }
                        tripManager.recordTripUpdate(userId, System.currentTimeMillis());
                        // The posted count is the number of trips in the reply, zero included.
                        MainThreadPoster.postToMainThread(tripManager.rpc, new IntHolder(response.profiles.length));
                        break;
                    }
                    // DELETE_DETAILED_LANDMARK_DATA: cancels this trip's image job for the
                    // destination, clears its download and writes the trip destination row with
                    // state 2. Data shared by the whole destination is removed only when no other
                    // trip uses it and no download for it is running.
                    case 2: {
                        String tripId = intent.getStringExtra("trip_id");
                        String destinationIdExtra = intent.getStringExtra("destination_id");
                        if (tripId == null || destinationIdExtra == null) {
                            Logger.error("Missing required extra");
                            break;
                        }
                        StopId stopId = StopId.decode(destinationIdExtra);
                        GuideManager guideManager = this.guideManager;
                        String name = intent.getStringExtra("name");
                        // The job key is built from trip id and StopId, the same key
                        // deleteGuideDestination cancels on the batch manager.
                        guideManager.imageCache.cancelJob(DownloadStateStore.buildDestinationKey(tripId, stopId));
                        guideManager.guideFiles.clearDownload(userId, tripId, stopId);
                        guideManager.tripStore.insertTripDestination(userId, tripId, stopId, 2, System.currentTimeMillis());
                        boolean inUse = guideManager.hasOtherTripUsing(userId, tripId, stopId, 1)
                                || guideManager.guideFiles.isDestinationDownloading(userId, stopId);
                        if (!inUse) {
                            guideManager.itineraryGraphs.deleteGraph(userId, stopId);
                            guideManager.mapsFiles.clearDestination(userId, stopId);
                            guideManager.photoKeys.clearDestinationCache(userId, stopId);
                        }
                        // The event carries the name extra, which may be null if the intent
                        // omitted it.
                        MainThreadPoster.postToMainThread(guideManager.eventBus, new AccountEntry(tripId, stopId, name));
                        break;
                    }
                    // DOWNLOAD_GUIDE: first records storage histograms, then validates the extras
                    // and starts the download. A malformed intent therefore still records the
                    // metrics.
                    case 0: {
                        StorageStats storageStats = this.storageStats;
                        long internalAvailable = StorageStats.getAvailableBytes(Environment.getDataDirectory());
                        long internalTotal = StorageStats.getTotalBytes(Environment.getDataDirectory());
                        // A pair of values is logged only when both sizes are non-negative.
                        if (internalAvailable >= 0L && internalTotal >= 0L) {
                            storageStats.counterLogger.recordValue("histogram_internal_storage_available", internalAvailable);
                            storageStats.counterLogger.recordValue("histogram_internal_storage_total", internalTotal);
                        }
                        long externalAvailable = StorageStats.getAvailableBytes(Environment.getExternalStorageDirectory());
                        long externalTotal = StorageStats.getTotalBytes(Environment.getExternalStorageDirectory());
                        if (externalAvailable >= 0L && externalTotal >= 0L) {
                            String externalStorageState = Environment.getExternalStorageState();
                            // For removable storage, the values are recorded only in the "mounted"
                            // state. For fixed storage, every state except "mounted_ro" is
                            // recorded.
                            if (Environment.isExternalStorageRemovable()) {
                                if ("mounted".equals(externalStorageState) && !"mounted_ro".equals(externalStorageState)) {
                                    storageStats.counterLogger.recordValue("histogram_removable_storage_available",
                                            StorageStats.getAvailableBytes(Environment.getExternalStorageDirectory()));
                                    storageStats.counterLogger.recordValue("histogram_removable_storage_total",
                                            StorageStats.getTotalBytes(Environment.getExternalStorageDirectory()));
                                }
                            } else if (!"mounted_ro".equals(externalStorageState)) {
                                storageStats.counterLogger.recordValue("histogram_fixed_storage_available",
                                        StorageStats.getAvailableBytes(Environment.getExternalStorageDirectory()));
                                storageStats.counterLogger.recordValue("histogram_fixed_storage_total",
                                        StorageStats.getTotalBytes(Environment.getExternalStorageDirectory()));
                            }
                        }
                        String tripId = intent.getStringExtra("trip_id");
                        String destinationIdExtra = intent.getStringExtra("destination_id");
                        String name = intent.getStringExtra("name");
                        // name is required here even though the download below does not use it.
                        if (tripId == null || destinationIdExtra == null || name == null) {
                            Logger.error("Missing required DOWNLOAD_GUIDE extra");
                            break;
                        }
                        TripDestination tripDestination = TripDestination.findById(
                                this.tripDatabase.getTrip(userId, tripId), StopId.decode(destinationIdExtra));
                        if (tripDestination == null) {
                            Logger.error("Could not resolve args to valid trip destination");
                            break;
                        }
                        // trip_name may be absent, since createIntent does not set it, and then
                        // null is passed on.
                        this.downloadDestination(userId, tripId, intent.getStringExtra("trip_name"), tripDestination);
                        break;
                    }
                    // GET_CONFIGURATION: runs the configuration fetch and error handling in
                    // checkAccountStatus.
                    case 13: {
                        this.checkAccountStatus(userId);
                        break;
                    }
                    // PROCESS_NOTIFICATION_DOWNLOAD_TRIP: downloads only the first destination of
                    // the stored trip.
                    case 14: {
                        String tripId = intent.getStringExtra("trip_id");
                        if (tripId == null) {
                            Logger.error("Missing required PROCESS_NOTIFICATION_DOWNLOAD_TRIP extra");
                            break;
                        }
                        ItineraryEntry metadata = this.tripDatabase.getTripRecord(userId, tripId);
                        if (metadata == null || TripDestination.fromTrip(metadata.itinerary).isEmpty()) {
                            Logger.error("Can't find trip metadata");
                            break;
                        }
                        TripDestination tripDestination = (TripDestination) TripDestination.fromTrip(metadata.itinerary).get(0);
                        // The download starts only when the tracker reports neither check nor
                        // hasAccess. grant is recorded before the download, so a repeat intent for
                        // the same trip and destination does nothing.
                        if (!this.downloadTracker.check(userId, tripId, tripDestination.getId())
                                && !this.downloadTracker.hasAccess(userId, tripId, tripDestination.getId())) {
                            Logger.error("Starting download");
                            this.downloadTracker.grant(userId, tripId, tripDestination.getId());
                            this.downloadDestination(userId, tripId, metadata.itinerary.name, tripDestination);
                        }
                        break;
                    }
                    default:
                        Logger.error("Unrecognized action");
                        break;
                }
            }
            // This flush runs only when a handler returns normally; an exception skips it, though
            // finally still releases the lock.
            this.counterLogger.flushCounters();
        } finally {
            this.wakeLock.release();
        }
    }

    /**
     * Callers pass user id, trip id, trip name and destination. The guide download gets the
     * current time, true, no trip record, and start and completion tasks bound to this service.
     * When downloadGuide returns false, the destination's saved state is marked failed.
     */
    private final void downloadDestination(String string, String string2, String string3, TripDestination tripDestination) {
        long l = System.currentTimeMillis();
        if (!this.guideManager.downloadGuide(string, string2, tripDestination, l, true, null, new DownloadCompletedTask(this, string, string2, string3, tripDestination), new DownloadStartTask(this, string, string2, tripDestination))) {
            this.downloadStateStore.failDownload(string, string2, tripDestination.getId());
        }
    }

    /**
     * Takes user id, trip id and destination. It cancels the batch job keyed by trip id and
     * StopId, then deletes the destination's data, passing true.
     */
    public final void deleteGuideDestination(String string, String string2, StopId stopId) {
        String string3 = DownloadStateStore.buildDestinationKey(string2, stopId);
        this.batchManager.cancelJob(string3);
        this.guideManager.deleteDestinationData(string, string2, stopId, true);
    }

    /**
     * Fetches configuration for one user id. When the response has entries, the moods are replaced
     * first and then their URLs are queued, so the queue works on the new set. A null id sends no
     * request.
     */
    private final void checkAccountStatus(String string) {
        try {
            MoodSyncer moodSyncer = this.moodSyncer;
            if (string != null) {
                HeaderHolder request = new HeaderHolder();
                Container response = moodSyncer.service.getConfigChecked(string, request);
                if (response != null && response.entries != null) {
                    moodSyncer.replaceMoods(string, response.entries);
                    moodSyncer.queueMoodUrls(string);
                }
            }
        }
        catch (ApiException apiException) {
            // An ApiException without error details is ignored, as is any error code other than
            // the two handled below.
            if (apiException.errorDetails == null) {
                return;
            }
            // Error codes are matched by ordinal: 2 requires an upgrade, 4 means the account is disabled.
            int ordinal = apiException.errorDetails.getErrorCode().ordinal();
            if (ordinal == 2) {
                Intent intent = new Intent().setComponent(new ComponentName(this, "com.google.android.apps.travel.onthego.activities.ForceUpgradeActivity")).addFlags(268435456);
                this.startActivity(intent);
            } else if (ordinal == 4) {
                // The id is non-null here, because the request is only sent for a non-null id. The
                // current selection is cleared only if it is this account; the account's stored
                // values are reset before the screen opens.
                AccountChangeListener accountPreferences = this.accountPrefs;
                if (string.equals(accountPreferences.accountProvider.accountId)) {
                    accountPreferences.accountProvider.clearSelection();
                }
                accountPreferences.clearInitializationError(string);
                accountPreferences.setGcmToken(string, "");
                accountPreferences.setLastTripsUpdateTime(string, 0L);
                accountPreferences.setWelcomeFlowTime(string, 0L);
                accountPreferences.setPrivacyDisclaimerDismissed(string, 0L);
                accountPreferences.setLastMoodsUpdateTime(string, 0L);
                accountPreferences.setLegalCountry(string, "");
                Intent intent = new Intent().setComponent(new ComponentName(this, "com.google.android.apps.travel.onthego.activities.DisabledAccountActivity")).addFlags(268435456);
                this.startActivity(intent);
            }
        }
    }

    /**
     * This base intent names this service but sets no action; the other factories set the action
     * and add extras.
     */
    public static Intent createUserIntent(Context context, String string) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("user_id", string);
        return intent;
    }

    public static Intent createConfigurationIntent(Context context, String string) {
        Intent intent = DownloadService.createUserIntent(context, string);
        intent.setAction("action.GET_CONFIGURATION");
        return intent;
    }

    /**
     * fingerprint_version is read by the DOWNLOAD_TRIPS branch, which defaults it to 0 when
     * absent.
     */
    public static Intent createDownloadTripsIntent(Context context, String string, int n) {
        Intent intent = DownloadService.createUserIntent(context, string);
        intent.setAction("action.DOWNLOAD_TRIPS");
        intent.putExtra("fingerprint_version", n);
        return intent;
    }

    /**
     * This adds trip_id and leaves the action to the caller.
     */
    public static Intent createTripIntent(Context context, String string, String string2) {
        Intent intent = DownloadService.createUserIntent(context, string);
        intent.putExtra("trip_id", string2);
        return intent;
    }

    /**
     * destination_id is always set here, so the handler deletes just this destination, not the
     * whole trip. name becomes the name passed to deleteGuide.
     */
    public static Intent createDeleteLandmarksIntent(Context context, String string, String string2, String string3, String string4, StopId stopId, boolean bl) {
        Intent intent = DownloadService.createTripIntent(context, string, string2);
        intent.putExtra("trip_name", string3);
        intent.setAction("action.DELETE_LANDMARKS");
        intent.putExtra("destination_id", stopId.toString());
        intent.putExtra("is_multidestination", bl);
        intent.putExtra("name", string4);
        return intent;
    }

    public static Intent createDeleteDetailedLandmarkIntent(Context context, String string, String string2, String string3, StopId stopId) {
        Intent intent = DownloadService.createTripIntent(context, string, string2);
        intent.setAction("action.DELETE_DETAILED_LANDMARK_DATA");
        intent.putExtra("destination_id", stopId.toString());
        intent.putExtra("name", string3);
        return intent;
    }

    /** REFRESH_DESTINATION for one destination; the handler reads send_notification. */
    public static Intent createRefreshDestinationIntent(Context context, String string, String string2, StopId stopId, boolean bl) {
        Intent intent = DownloadService.createTripIntent(context, string, string2);
        intent.setAction("action.REFRESH_DESTINATION");
        intent.putExtra("destination_id", stopId.toString());
        intent.putExtra("send_notification", bl);
        return intent;
    }

    /** DOWNLOAD_GUIDE for one destination by id and name; trip_name is left out. */
    public static Intent createIntent(Context context, String string, String string2, String string3, StopId stopId) {
        Intent intent = DownloadService.createTripIntent(context, string, string2);
        intent.putExtra("destination_id", stopId.toString());
        intent.putExtra("name", string3);
        intent.setAction("action.DOWNLOAD_GUIDE");
        return intent;
    }

    /**
     * destination_id is the feature id's text and name is the title. destination_mid is added only
     * when the subtitle is non-null.
     */
    public static Intent createDownloadGuideIntent(Context context, String string, String string2, String string3, Destination destination) {
        Intent intent = DownloadService.createTripIntent(context, string, string2);
        intent.putExtra("destination_id", destination.featureId.toString());
        intent.putExtra("name", destination.title);
        if (destination.subtitle != null) {
            intent.putExtra("destination_mid", destination.subtitle);
        }
        intent.putExtra("trip_name", string3);
        intent.setAction("action.DOWNLOAD_GUIDE");
        return intent;
    }

    /** DOWNLOAD_GUIDE for a destination of the older trip model (libs/model). */
    public static Intent createDownloadGuideIntent(Context context, String string, String string2, String string3, com.google.android.apps.travel.onthego.libs.model.Destination destination, boolean bl) {
        // The old model's id is turned into text and decoded into a StopId; createIntent then
        // writes it back as text.
        Intent intent = DownloadService.createIntent(context, string, string2, destination.name, StopId.decode(destination.id.toString()));
        if (destination.mid != null) {
            intent.putExtra("destination_mid", destination.mid);
        }
        intent.putExtra("trip_name", string3);
        intent.putExtra("is_multidestination", bl);
        return intent;
    }
}
