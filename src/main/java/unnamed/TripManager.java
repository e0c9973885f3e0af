/*
 * Keeps an account's trips on the device in step with the server and manages their cached images.
 * syncTrips fetches the server list, deletes local trips the server no longer has, and updates or
 * inserts the rest. It then refreshes images, posts a new-trip notification, records the update
 * interval, reschedules notifications, and retries deletion of trips left in status 3. deleteTrip
 * marks a trip as status 3 before its server call, which lets a failed deletion be picked up by
 * that later retry. Results of single-trip operations reach the UI as events posted to the main
 * thread through the rpc bus.
 */
package unnamed;

import com.squareup.otto.Bus;

import javax.inject.Provider;
import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class TripManager {
  public static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
  public static final long FOURTEEN_DAYS_MILLIS = TimeUnit.DAYS.toMillis(14);

  public Context context;
  public UserManager idMapper;
  public DownloadBatchManager fileStore;
  public NotificationPoster syncListener;
  public CounterLogger analytics;
  public ItineraryClient tripRepo;
  public UpdateTimeStore dataStore;
  public AccountChangeListener config;
  public Provider provider;
  public PlaceRepository timeSource;
  public NotificationRescheduler notifications;
  public GuideManager session;
  public Bus rpc;
  public TripDatabase tripDao;
  public ImageLoader imagePaths;
  public ItineraryLinks locationResolver;
  public Scheduler eventBus;

  /**
   * Records the gap since the previous update before storing the new time, so a previous 1000 and
   * a new 61000 record 60000. A stored 0 means no earlier update, and then only the time is
   * stored.
   */
  public final void recordTripUpdate(String account, long timestamp) {
    long last = this.config.getLastTripsUpdateTime(account);
    if (last != 0L) {
      this.analytics.recordValue("histogram_trips_update_interval", timestamp - last);
    }
    this.config.setLastTripsUpdateTime(account, timestamp);
  }

  /**
   * Fetches one trip header and writes it to the database. A lookup miss or a failed write posts
   * Label(id), and success posts TextValue(id).
   */
  public final void updateTrip(String account, String id) {
    CountedRecord req = new CountedRecord();
    req.header = GuideManager.createRequestHeader(id);
    TripHeaderResponse resp = this.tripRepo.lookupTrip(account, req);
    if (resp == null || resp.detail == null) {
      Logger.error("Requested trip not found");
      MainThreadPoster.postToMainThread(this.rpc, new Label(id));
      return;
    }
    boolean updated = this.tripDao.updateTrip(account, resp.detail);
    if (!updated) {
      Logger.error("Failed to update the trip in db.");
      MainThreadPoster.postToMainThread(this.rpc, new Label(id));
      return;
    }
    MainThreadPoster.postToMainThread(this.rpc, new TextValue(id));
  }

  /**
   * Compares cached files in the HERO and ITINERARY folders with the images every trip needs.
   * Missing images are queued for download, and files that no trip needs are deleted. Deletion
   * happens right after queuing, without waiting for the downloads.
   */
  public final void syncTripImages(String account) {
    List<ItineraryEntry> trips = this.tripDao.getTrips(account);
    HashSet<String> heroUrls = new LinkedHashSet();
    HashSet<String> itineraryUrls = new LinkedHashSet();
    HashSet<String> neededFiles = new LinkedHashSet();
    HashSet<String> existingFiles = new LinkedHashSet();
    File heroDir = new File(this.imagePaths.userCachePath(account, "HERO"));
    // listFiles returns null when the folder is absent or unreadable, and then that folder
    // contributes no existing files.
    if (heroDir.listFiles() != null) {
      for (File f : heroDir.listFiles()) {
        existingFiles.add(f.getPath());
      }
    }
    File itineraryDir = new File(this.imagePaths.userCachePath(account, "ITINERARY"));
    if (itineraryDir.listFiles() != null) {
      for (File f : itineraryDir.listFiles()) {
        existingFiles.add(f.getPath());
      }
    }
    List<String> imageUrls = null;
    for (ItineraryEntry trip : trips) {
      TripMessage trip2 = trip.itinerary;
      Logger.info(String.valueOf(trip2.label).length() != 0 ? "Sync trip images:".concat(String.valueOf(trip2.label)) : new String("Sync trip images:"));
      imageUrls = getImageUrls(trip2);
      for (String imageUrl : imageUrls) {
        String path = this.imagePaths.buildFilePath(account, "HERO", imageUrl);
        neededFiles.add(path);
        // Only paths absent on disk are queued, but every needed path is kept in neededFiles so it
        // survives the cleanup below.
        if (!existingFiles.contains(path)) {
          Logger.info(String.valueOf(imageUrl).length() != 0 ? "Need to download hero image:".concat(String.valueOf(imageUrl)) : new String("Need to download hero image:"));
          heroUrls.add(imageUrl);
        }
      }
      for (Anchor item : (List<Anchor>) new ItineraryBuilder(trip2).getAllItems()) {
        String imageName = this.locationResolver.getImageName(item);
        // An item without an image name is logged and skipped, and it adds nothing to neededFiles.
        if (imageName == null) {
          Logger.warning(String.valueOf(trip2.name).length() != 0 ? "Empty location in trip: ".concat(String.valueOf(trip2.name)) : new String("Empty location in trip: "));
        } else {
          String path = this.imagePaths.buildFilePath(account, "ITINERARY", imageName);
          neededFiles.add(path);
          if (!existingFiles.contains(path)) {
            Logger.info(imageName.length() != 0 ? "Need to download reservation image:".concat(imageName) : new String("Need to download reservation image:"));
            itineraryUrls.add(imageName);
          }
        }
      }
    }
    saveTripFiles(account, heroUrls, itineraryUrls);
    // A file from a trip no longer on the account, such as that trip's old hero image, is not in
    // neededFiles and is deleted here.
    for (String path : existingFiles) {
      if (!neededFiles.contains(path)) {
        Logger.info(String.valueOf(path).length() != 0 ? "deleting trip file:".concat(String.valueOf(path)) : new String("deleting trip file:"));
        new File(path).delete();
      }
    }
  }

  /**
   * Returns false when the trip is unknown or the server call returns null. Returns true after a
   * local-only or a server-confirmed deletion. Every path except the unknown-trip case posts a
   * TripIdHolder.
   */
  public final boolean deleteTrip(String account, String id) {
    TripMessage trip = this.tripDao.getTrip(account, id);
    if (trip == null) {
      return false;
    }
    // The delete request needs config as its origin, so without one the trip is removed only
    // locally.
    if (trip.config == null) {
      Logger.error(String.valueOf(id).length() != 0 ? "Composite ID missing for trip ".concat(String.valueOf(id)) : new String("Composite ID missing for trip "));
      this.tripDao.deleteTrip(account, id);
      MainThreadPoster.postToMainThread(this.rpc, new TripIdHolder(id));
      return true;
    }
    // Status 3 is set before the server call, so if the call fails the trip stays marked.
    // syncTrips later finds it with its TripStatus = 3 query and tries again.
    this.tripDao.updateTripStatus(account, id, 3);
    DetailHolder req = new DetailHolder();
    req.detail = new TripDetail();
    req.detail.setKind(ChangeKind.DELETE);
    req.detail.origin = trip.config;
    if (this.tripRepo.editTrip(account, req) == null) {
      Logger.error(String.valueOf(id).length() != 0 ? "Null response from EditTrip RPC".concat(String.valueOf(id)) : new String("Null response from EditTrip RPC"));
      MainThreadPoster.postToMainThread(this.rpc, new TripIdHolder(id));
      return false;
    }
    this.session.deleteTrip(account, id);
    this.tripDao.deleteTrip(account, id);
    MainThreadPoster.postToMainThread(this.rpc, new TripIdHolder(id));
    return true;
  }

  /**
   * Both batches share one millisecond timestamp as their key, so the single queryJob on that key
   * covers both. The listener gets the same time as a number.
   */
  public final void saveTripFiles(String account, HashSet heroUrls, HashSet itineraryUrls) {
    long now = System.currentTimeMillis();
    String timestamp = Long.toString(now);
    this.fileStore.addBatch(account, timestamp, itineraryUrls, "ITINERARY");
    this.fileStore.addBatch(account, timestamp, heroUrls, "HERO");
    this.fileStore.queryJob(account, timestamp, new TripImagesListener(now));
  }

  /**
   * Yields at most one URL per destination. Destinations without a photo, or whose photo gives no
   * URL, are skipped, so the list can be shorter than trip.groups.
   */
  public final List getImageUrls(TripMessage trip) {
    ArrayList<String> imageUrls = new ArrayList<>();
    for (TripDestinationMessage destination : trip.groups) {
      if (destination.photo == null) {
        continue;
      }
      String longestUrl = this.imagePaths.selectImageUrl(destination.photo);
      if (longestUrl != null) {
        imageUrls.add(longestUrl);
      }
    }
    return imageUrls;
  }

  /**
   * Returns false without changes for a null or empty account or a null server response; otherwise
   * returns true once all steps have run.
   */
  public final boolean syncTrips(String accountName) {
    HashMap<String, String> serverTripNamesByLabel;
    if (accountName == null || accountName.isEmpty()) {
      return false;
    }
    CountRecord tripsReq = new CountRecord();
    TripsResponse tripsResponse = this.tripRepo.getUserTrips(accountName, tripsReq);
    if (tripsResponse == null) {
      return false;
    }
    TripMessage[] remoteProfiles = tripsResponse.profiles;
    // Maps each server trip's name to its label. Local trips are matched by name, and labels are
    // used only to spot a possible ID change.
    serverTripNamesByLabel = new HashMap<>();
    if (remoteProfiles != null) {
      for (TripMessage profile : remoteProfiles) {
        serverTripNamesByLabel.put(profile.name, profile.label);
      }
    }
    // Sync trips on the device to trips on the server
    List<ItineraryEntry> deviceEntries = this.tripDao.getTrips(accountName);
    Set<String> removedNames = null;
    for (ItineraryEntry trip : deviceEntries) {
      if (!serverTripNamesByLabel.keySet().contains(trip.itinerary.name)) {
        TripMessage itinerary = trip.itinerary;
        Logger.info(String.valueOf(itinerary.label).length() != 0 ? "Delete trip data ".concat(String.valueOf(itinerary.label)) : new String("Delete trip data "));
        // A value other than 3 counts the removal as one without a delete marker, split by the
        // enabled flag.
        if (trip.index != 3) {
          if (itinerary.enabled) {
            this.analytics.incrementCounter("trip_removed_without_delete_marker_user_created");
          } else {
            this.analytics.incrementCounter("trip_removed_without_delete_marker_inferred");
          }
        }
        // A server trip with the same label but a different name suggests the trip's ID changed.
        // This is counted but does not stop the deletion.
        if (serverTripNamesByLabel.values().contains(itinerary.label)) { // ID drift
          if (itinerary.enabled) {
            this.analytics.incrementCounter("trip_removed_potential_id_drift_user_created");
          } else {
            this.analytics.incrementCounter("trip_removed_potential_id_drift_inferred");
          }
        }
        this.session.deleteTrip(accountName, itinerary.name);
        this.tripDao.deleteTrip(accountName, itinerary.name);
      }
    }
    // Holds the names of every device trip read before the loop above, including those just
    // deleted. A server profile with one of these names is updated, and any other is inserted.
    removedNames = new HashSet<>();
    for (ItineraryEntry entry : deviceEntries) {
      removedNames.add(entry.itinerary.name);
    }
    // Insertion order is kept, so the notification below picks the first upcoming trip in server
    // order.
    Map<String, TripMessage> newTripLabels = new LinkedHashMap<>();
    for (TripMessage profile : remoteProfiles) {
      if (removedNames.contains(profile.name)) {
        Logger.info(String.valueOf(profile.name).length() != 0 ? "Update existing trip ".concat(String.valueOf(profile.name)) : new String("Update existing trip "));
        this.tripDao.updateTrip(accountName, profile);
      } else {
        Logger.info(String.valueOf(profile.name).length() != 0 ? "Insert new trip ".concat(String.valueOf(profile.name)) : new String("Insert new trip "));
        this.tripDao.insertTrip(accountName, profile);
        newTripLabels.put(profile.name, profile);
      }
    }
    syncTripImages(accountName);
    NotificationRescheduler n = this.notifications;
    Collection<TripMessage> newMids = newTripLabels.values();
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(n.preferenceProvider.context);
    // The new-trip notification is on unless the preference has been set to false, and it also
    // needs an account with a non-empty name.
    if (prefs.getBoolean("pref_notifications_new_trip", true)) {
      Account acctDesc = n.accountProvider.getAccountById(accountName);
      if (acctDesc != null && !TextUtils.isEmpty(acctDesc.name)) {
        String.format("New Trips notification requested for %d trips", newMids.size());
        TripMessage notificationTrip = null;
        int countOfUpcomingTrips = 0;
        for (TripMessage newTrip : newMids) {
          // A trip counts as upcoming until one day after its primary time, so one that began 20
          // hours ago counts and one that began 30 hours ago does not.
          if (newTrip.primary.getMillis() + TimeUnit.DAYS.toMillis(1L) >= System.currentTimeMillis()) {
            if (notificationTrip == null) {
              notificationTrip = newTrip;
            }
            countOfUpcomingTrips++;
          }
        }
        // Posts a single notification for the first upcoming trip, carrying the count of all
        // upcoming new trips.
        if (countOfUpcomingTrips > 0 && notificationTrip != null) {
          DayPlanSummaryNotification notification = new DayPlanSummaryNotification(n.context, new DayPlanSummaryInfo((Locale) n.timeProvider.get(), accountName, acctDesc.name, notificationTrip, countOfUpcomingTrips));
          n.notificationPoster.postNotification(notification);
        }
      }
    }
    recordTripUpdate(accountName, System.currentTimeMillis());
    this.notifications.scheduleAll(accountName);
    TripDatabase tm = this.tripDao;
    Preconditions.checkNotNull(accountName);
    Uri removed = AccountUris.withAccountId(ContentUris.tripsUri, accountName);
    // Reads trips left in status 3, for example by a deleteTrip whose server call failed. A null
    // cursor makes checkArgument throw IllegalArgumentException.
    Cursor cursor = tm.contentResolver.query(removed, TripProjection.projection, "TripStatus = 3", null, null);
    boolean expectedSuccess = cursor != null;
    Preconditions.checkArgument(expectedSuccess, "Failed to query ".concat(String.valueOf(removed)));
    List<ItineraryEntry> removedTrips = TripDatabase.cursorToTrips(cursor);
    for (ItineraryEntry trip : removedTrips) {
      boolean deleted = deleteTrip(accountName, trip.itinerary.name);
      if (deleted) {
        this.session.deleteTrip(accountName, trip.itinerary.name);
        this.tripDao.deleteTrip(accountName, trip.itinerary.name);
      }
    }
    return true;
  }

  /**
   * Searches the trip's destinations one by one for an equal id and returns null when none
   * matches.
   */
  public static TripDestination findPlace(TripMessage trip, StopId destId) {
    List<TripDestination> places = TripDestination.fromTrip(trip);
    for (TripDestination item : places) {
      if (item.getId().equals(destId)) {
        return item;
      }
    }
    return null;
  }
}
