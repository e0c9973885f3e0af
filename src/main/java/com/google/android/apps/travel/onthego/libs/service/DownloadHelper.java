package com.google.android.apps.travel.onthego.libs.service;

import android.content.ContentValues;
import android.net.Uri;

import com.google.android.apps.travel.onthego.libs.contentproviders.ContentProviderHelper;
import com.google.android.apps.travel.onthego.libs.contentproviders.GuideProviderContract;
import com.google.android.apps.travel.onthego.libs.datahelper.LandmarkDataHelper;
import com.google.android.apps.travel.onthego.libs.datahelper.LocationContextDataHelper;
import com.google.android.apps.travel.onthego.libs.datahelper.TntDataHelper;
import com.google.android.apps.travel.onthego.libs.datahelper.TripDataHelper;
import com.google.android.apps.travel.onthego.libs.datahelper.UserContextDataHelper;
import com.google.android.apps.travel.onthego.libs.image.ImageUtils;
import com.google.android.apps.travel.onthego.libs.model.Destination;
import com.google.android.apps.travel.onthego.libs.model.DestinationId;
import com.google.android.apps.travel.onthego.libs.model.Location;
import com.google.android.apps.travel.onthego.libs.model.TripDestination;
import com.google.android.apps.travel.onthego.libs.rpc.RpcService;
import com.google.android.apps.travel.onthego.libs.state.DownloadStateManager;
import com.google.android.apps.travel.onthego.libs.utils.BusUtils;
import com.google.android.apps.travel.onthego.libs.utils.L;
import com.google.android.libraries.stitch.util.Preconditions;
import com.google.protobuf.nano.MessageNano;
import com.google.travel.onthego.proto.nano.CommonProtos;
import com.google.travel.onthego.proto.nano.MoodConfiguration.Mood;
import com.google.travel.onthego.proto.nano.OnTheGoProtos.EntityData;
import com.google.travel.onthego.proto.nano.OnTheGoProtos.LandmarkContext;
import com.google.travel.onthego.proto.nano.OnTheGoProtos.LandmarkDataResponse;
import com.google.travel.onthego.proto.nano.OnTheGoProtos.LandmarkInteraction;
import com.google.travel.onthego.proto.nano.OnTheGoProtos.LocationContextResponse;
import com.google.travel.onthego.proto.nano.OnTheGoProtos.PreviewResponse;
import com.google.travel.onthego.proto.nano.OnTheGoProtos.SearchCategory;
import com.google.travel.onthego.proto.nano.OnTheGoProtos.TipsAndTricksResponse;
import com.google.travel.onthego.proto.nano.OnTheGoProtos.UserContext;
import com.google.travel.onthego.proto.nano.OnTheGoProtos.UserContextResponse;
import com.google.travel.onthego.proto.nano.OnTheGoProtos.VisitedPlace;
import com.google.travel.onthego.proto.nano.OnTheGoProtos.WeatherReport;
import com.google.travel.onthego.proto.nano.OnTheGoRequestProtos.LandmarkSpecifications;
import com.google.travel.onthego.proto.nano.OnTheGoRequestProtos.LandmarkSpecifications.LandmarkSpecification;
import com.google.travel.onthego.proto.nano.OnTheGoRequestProtos.LocationSpecification;
import com.google.travel.onthego.proto.nano.OnTheGoRequestProtos.OnTheGoRequest;
import com.google.travel.onthego.proto.nano.OnTheGoRequestProtos.StorageConstraint;
import com.google.travel.onthego.proto.nano.TipsAndTricksProto.TipsAndTricks;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Helper class used by the service for gathering guidebook data from the
 * server and storing it into the database.
 */
public class DownloadHelper {
  @Inject TripDataHelper tripDataHelper;
  @Inject TntDataHelper tntDataHelper;
  @Inject LandmarkDataHelper landmarkDataHelper;
  @Inject RpcService rpcService;
  @Inject LocationContextDataHelper locationContextDataHelper;
  @Inject UserContextDataHelper userContextDataHelper;
  @Inject DownloadStateManager downloadStateManager;
  @Inject ImageUtils imageUtils;
  @Inject Bus bus;

  /**
   * Downloads the guide snippets for a destination
   *
   * @param accountId the account Id to use
   * @param uuid the tripId to use
   * @param destination the destination to fetch
   */
  public final void downloadSnippets(String accountId, String uuid, DestinationId destination) {
    // The mid is null, so the location carries only the destination's feature id or lat/lng. If
    // the destination type is neither, buildLocation returns null and location[0] is null.
    OnTheGoRequest request = buildLocationSpecificationsRequest(uuid, destination, null);
    StorageConstraint storageConstraint = new StorageConstraint();
    // The storage constraint is attached as a request extension. It asks for detail level 4 and at
    // most 200 landmarks.
    storageConstraint.defaultDetailLevel = 4;
    storageConstraint.numLandmarksRequested = 200;
    request.setExtension(StorageConstraint.storageConstraint, storageConstraint);

    PreviewResponse previewResponse = rpcService.getPreviewContent(request);
    // A null response and any status other than 1 are both failures. An error event is posted and
    // nothing is written.
    if ((previewResponse == null) || previewResponse.status != 1) {
      BusUtils.postOnMainThread(bus, new DestinationDownloadErrorEvent(
          uuid, destination, "Error fetching data"));
      return;
    }

    // These checks run before any write, so a response without these parts leaves the database
    // unchanged.
    if (previewResponse.userContext == null || previewResponse.landmarkData == null
        || previewResponse.landmarkData.entityData == null) {
      BusUtils.postOnMainThread(bus, new DestinationDownloadErrorEvent(
          uuid, destination, "Response missing data"));
      return;
    }

    // User context is stored before the entities. If the entity insert below fails, moods, starred
    // and visited places stay written while the destination status is not updated.
    processUserContextResponse(previewResponse.userContext, accountId, uuid, destination);

    // Insert entities
    Set<String> docids = new HashSet<String>();
    // Collects the mids of this response's entities, used below to filter landmark contexts.
    // Duplicate mids collapse into one set entry.
    for (EntityData entityData : previewResponse.landmarkData.entityData) {
      docids.add(entityData.entity.freebaseMid);
    }
    // One timestamp is shared by the whole batch of entities.
    long timestamp = System.currentTimeMillis();
    boolean result = landmarkDataHelper.bulkInsertEntity(accountId, destination,
        previewResponse.landmarkData.entityData, 4, timestamp);
    // A failed insert returns before contexts, positions, categories and status are written, so
    // the destination keeps its previous status.
    if (!result) {
      BusUtils.postOnMainThread(bus, new DestinationDownloadErrorEvent(
          uuid, destination, "Error processing response"));
      return;
    }

    // Insert landmark context
    if (previewResponse.landmarkContext != null) {
      List<LandmarkContext> landmarkContextList = new ArrayList<LandmarkContext>();
      // A context whose mid is not among this batch's entities is logged and dropped. Every stored
      // context therefore refers to an entity from the same response.
      for (LandmarkContext landmarkContext : previewResponse.landmarkContext.landmarkContext) {
        if (!docids.contains(landmarkContext.freebaseMid)) {
          String valueOf = String.valueOf(landmarkContext.freebaseMid);
          L.e(valueOf.length() != 0 ? "Landmark context mid not in landmark data:".concat(valueOf)
              : new String("Landmark context mid not in landmark data:"));
        } else {
          landmarkContextList.add(landmarkContext);
        }
      }
      LandmarkContext[] visitedList = landmarkContextList.toArray(
          new LandmarkContext[landmarkContextList.size()]);
      landmarkDataHelper.bulkInsertLandmarkContext(accountId, visitedList);
    }

    // Insert location context
    if (previewResponse.locationContext != null) {
      processLocationContext(previewResponse.locationContext, accountId, uuid, destination);
    }

    // Add to the set of locations we have data for
    if (previewResponse.positions != null) {
      landmarkDataHelper.bulkInsertDestinationQuery(
          accountId, destination, previewResponse.positions);
    }

    // Process search categories
    processSearchCategories(accountId, destination, previewResponse.searchCategories);

    // Update the download status of the destination
    tripDataHelper.setDestinationStatus(accountId, uuid, destination,
        2, System.currentTimeMillis());
    // The status and trip timestamp are written only after every earlier step has succeeded. The
    // status written here is 2, while isDownloaded reports true only for 1.
    tripDataHelper.setLastUpdateTimestamp(accountId, uuid, System.currentTimeMillis());

    // Posted only on the success path; the event carries the number of entities received.
    BusUtils.postOnMainThread(bus, new DownloadSnippetsCompletedEvent(uuid, destination,
        previewResponse.landmarkData.entityData.length));
  }

  /**
   * Downloads a new tips and tricks object for a location. If the response has no tips and
   * tricks, the stored ones for the mid are deleted.
   *
   * @param accountId the account Id to use
   * @param uuid the tripId to use
   * @param destination the destination, used for the RPC call, but not stored in the DB.
   * @param mid the mid to use to store in the database
   * @return the fetched TipsAndTricks, or {@code null} if there was any error
   */
  public final TipsAndTricks downloadTnt(String accountId, String uuid, DestinationId destination,
      String mid) {
    // Destination is required because buildLocation reads its type; mid may be null.
    Preconditions.checkNotNull(destination);
    OnTheGoRequest request = buildLocationSpecificationsRequest(uuid, destination, mid);
    TipsAndTricksResponse tipsAndTricksResponse = rpcService.getTipsAndTricks(request);
    // A null response and a non-1 status both return null and leave the stored tips untouched.
    if (tipsAndTricksResponse == null) {
      L.e("RPC fetching TNT failed, null response");
    } else if (tipsAndTricksResponse.status != 1) {
      int status = tipsAndTricksResponse.status;
      L.e(new StringBuilder(47)
          .append("RPC fetching TNT failed with status:")
          .append(status)
          .toString());
    } else {
      // On success, the tips are stored as a serialized proto keyed by mid. They are returned
      // whether or not bulkInsert reports exactly one row.
      if (tipsAndTricksResponse.tipsAndTricks != null) {
        Uri uri = ContentProviderHelper.appendAccountIdParameter(
            GuideProviderContract.TNT_URI, accountId);
        ContentValues values = new ContentValues();
        values.put("Mid", mid);
        values.put("TntProto", MessageNano.toByteArray(tipsAndTricksResponse.tipsAndTricks));
        if (tntDataHelper.contentResolver.bulkInsert(uri, new ContentValues[] {values}) == 1) {
        }
        return tipsAndTricksResponse.tipsAndTricks;
      }
      // A successful response without tips deletes the stored tips for this mid. The return value
      // is null, just as for an RPC failure.
      Uri uri = ContentProviderHelper.appendAccountIdParameter(
          GuideProviderContract.TNT_URI, accountId);
      tntDataHelper.contentResolver.delete(uri, "Mid=?", new String[] {mid});
    }

    return null;
  }

  /**
   * Downloads additional restaurant info and writes it to the database. If there is any error,
   * this returns {@code null}.
   *
   * @param restaurants list of restaurant locations to fetch
   * @param accountId the account Id to use
   * @param tripId the tripId to use, used for the requests and error events, not for storage.
   * @param destinationId the destination the fetched entities are stored under.
   * @param detailLevel the requested amount of detail; the request always uses detail level 4.
   * @return the list of EntityData, or null if an error was encountered
   */
  public final List<EntityData> downloadRestaurants(String accountId, String tripId,
      DestinationId destinationId, List<CommonProtos.Location> restaurants, int detailLevel) {
    // Empty input returns a new empty list without an RPC or any event. Null is returned only on
    // errors.
    if (restaurants.size() == 0) {
      return new ArrayList<EntityData>();
    }

    List<String> cidList = new ArrayList<String>();
    // Restaurants without a feature id are skipped. The request may then ask for fewer landmarks
    // than given, and the result follows the response, not the input order.
    for (CommonProtos.Location restaurant : restaurants) {
      if (restaurant.featureId != null) {
        cidList.add(Location.FeatureId.from(restaurant.featureId).toCid());
      }
    }
    OnTheGoRequest request = buildLandmarkSpecificationsRequest(tripId, cidList,
        4);
    LandmarkDataResponse landmarkDataResponse = rpcService.getLandmarkData(request);
    // Failure handling matches downloadSnippets. tripId and destinationId only label the error
    // event.
    if ((landmarkDataResponse == null) || landmarkDataResponse.status != 1) {
      BusUtils.postOnMainThread(bus, new DestinationDownloadErrorEvent(
          tripId, destinationId, "Error fetching data"));
      return null;
    }

    long timestamp = System.currentTimeMillis();
    if (!landmarkDataHelper.bulkInsertEntity(accountId, destinationId,
        landmarkDataResponse.entityData, 4, timestamp)) {
      BusUtils.postOnMainThread(bus, new DestinationDownloadErrorEvent(
          tripId, destinationId, "Error processing response"));
      return null;
    }

    // Arrays.asList gives a fixed-size list backed by the response array, so callers cannot add or
    // remove items.
    return Arrays.asList(landmarkDataResponse.entityData);
  }

  /**
   * Returns whether the data for the given destination has been downloaded
   *
   * @param accountId accountId the account Id to use
   * @param tripId the tripId to use
   * @param destination the destination to use
   *
   * @return true if the destination status is downloaded
   */
  public final boolean isDownloaded(String accountId, String tripId, DestinationId destination) {
    int destinationStatus = tripDataHelper.getDestinationStatus(accountId, tripId, destination);
    // Only status 1 counts. A destination that has only gone through downloadSnippets has status 2
    // and reports false here.
    return destinationStatus == 1;
  }

  /**
   * Starts a download for the given destination
   *
   * @param accountId accountId the account Id to use
   * @param tripId the tripId to use
   * @param destination the destination to start the download for
   */
  public final void startDownload(String accountId, String tripId, DestinationId destination) {
    // Progress and cancel state live in downloadStateManager, not in the destination status read
    // by isDownloaded.
    downloadStateManager.startDownload(accountId, tripId, destination);
  }

  /**
   * Cancels a download for the given destination
   *
   * @param accountId accountId the account Id to use
   * @param tripId the tripId to use
   * @param destination the destination to cancel the downloads for
   */
  public final void cancelDownload(String accountId, String tripId, DestinationId destination) {
    downloadStateManager.cancelDownload(accountId, tripId, destination);
  }

  /**
   * Returns whether the given accountId has a download in progress
   *
   * @param accountId accountId the account Id to use
   * @param tripId the tripId to use
   * @param destination the destination to use
   *
   * @return true if currently pending download
   */
  public final boolean isDownloading(String accountId, String tripId, DestinationId destination) {
    return downloadStateManager.isDownloading(accountId, tripId, destination);
  }

  /**
   * Returns the percentage complete from 0 to 100
   *
   * @param accountId accountId the account Id to use
   * @param tripId the tripId to use
   * @param destination the destination to use
   *
   * @return percentage complete from 0 to 100
   */
  public final int getPercentComplete(String accountId, String tripId,
      DestinationId destination) {
    return downloadStateManager.getPercentComplete(accountId, tripId, destination);
  }

  /**
   * Returns whether the download has been canceled
   *
   * @param accountId accountId the account Id to use
   * @param tripId the tripId to use
   * @param destination the destination to use
   *
   * @return true if canceled
   */
  public final boolean isCanceled(String accountId, String tripId, DestinationId destination) {
    return downloadStateManager.isCanceled(accountId, tripId, destination);
  }

  /**
   * Returns the status of the downloaded data for the given destination
   *
   * @return the status of the downloaded data
   */
  public final int getDownloadStatus(String accountId, String tripId, DestinationId destination) {
    return tripDataHelper.getDestinationStatus(accountId, tripId, destination);
  }

  /**
   * Stores the given moods for the account and, if all of them were inserted, records the time
   * of the update in the shared preferences.
   */
  final void updateMoodsData(String accountId,
      Mood[] newMood) {
    List<Mood> mood = Arrays.asList(newMood);
    Preconditions.checkNotNull(accountId);
    Preconditions.checkNotNull(mood);
    Uri accountMoodsUri = UserContextDataHelper.getAccountMoodsUri(accountId);
    // One row per mood, holding its moodId and the whole serialized proto.
    ContentValues[] valuesArray = new ContentValues[mood.size()];
    for (int i = 0; i < mood.size(); i++) {
      Mood currentMood = mood.get(i);
      ContentValues values = new ContentValues();
      values.put("MoodId", currentMood.moodId);
      values.put("MoodProto", MessageNano.toByteArray(currentMood));
      valuesArray[i] = values;
    }
    // The update time is saved only if every mood row was inserted. A partial insert keeps the
    // previous time.
    if (userContextDataHelper.contentResolver.bulkInsert(accountMoodsUri, valuesArray)
        == mood.size()) {
      long currentTimeMillis = System.currentTimeMillis();
      // commit() writes the preferences synchronously on the calling thread; its boolean result is
      // not checked.
      userContextDataHelper.applicationState.getSharedPreferences().edit()
          .putLong("LAST_MOODS_UPDATE_TIME", currentTimeMillis).commit();
    }
  }

  /**
   * Inserts a list of SearchCategories into the database for a given destination.
   */
  final void processSearchCategories(String accountId, DestinationId destination,
      SearchCategory[] searchCategories) {
    // A null array writes nothing.
    if (searchCategories == null) {
      return;
    }

    // Only the first five categories are stored.
    if (searchCategories.length > 5) {
      // Keeps the first five in response order. For example, eight categories become the
      // categories at indices 0 to 4.
      searchCategories = Arrays.copyOfRange(searchCategories, 0, 5);
    }

    Uri uri = ContentProviderHelper.appendAccountDestinationIdParameter(
        GuideProviderContract.TOP_CATEGORIES_URI, accountId, destination);
    ContentValues[] valuesArray = new ContentValues[searchCategories.length];
    for (int i = 0; i < searchCategories.length; i++) {
      SearchCategory category = searchCategories[i];
      ContentValues values = new ContentValues();
      // Destination must be non-null here, since toString() is called on it.
      values.put("DestinationId", destination.toString());
      values.put("CategoryMid", category.mid);
      values.put("CategoryText", category.name);
      valuesArray[i] = values;
    }
    if (landmarkDataHelper.contentResolver.bulkInsert(uri, valuesArray)
        == searchCategories.length) {
    }
  }

  /**
   * Processes the location context response and replaces the stored weather reports of the
   * destination with the received ones.
   */
  final void processLocationContext(LocationContextResponse locationContextResponse,
      String accountId, String tripId, DestinationId destination) {
    int numWeatherReports = locationContextResponse.weatherReport == null ? 0 :
        locationContextResponse.weatherReport.length;
      String.format("Trip %s: %d weather reports", tripId,
        numWeatherReports);
    // A missing or empty list leaves stored reports untouched. Old reports are deleted only when
    // replacements have arrived.
    if (locationContextResponse.weatherReport != null
        && locationContextResponse.weatherReport.length > 0) {
      Uri uri = ContentProviderHelper.appendAccountIdParameter(
          GuideProviderContract.WEATHER_REPORTS_URI, accountId);
      String selection = null;
      String[] selectionArgs = null;
      // With a null destination the delete has no selection, so it clears every weather report
      // under the account URI.
      if (destination != null) {
        selection = "DestinationId = ?";
        selectionArgs = new String[] {destination.toString()};
      }
      // Deleting before inserting keeps reports from piling up across downloads. The two steps are
      // separate calls, not one transaction.
      locationContextDataHelper.contentResolver.delete(uri, selection, selectionArgs);

      WeatherReport[] weatherReports = locationContextResponse.weatherReport;
      ContentValues[] valuesArray = new ContentValues[weatherReports.length];
      for (int i = 0; i < weatherReports.length; i++) {
        WeatherReport report = weatherReports[i];
        ContentValues values = new ContentValues();
        values.put("DestinationId", destination.toString());
        values.put("ValidFrom",
            Long.valueOf(report.validFrom > 0L ? report.validFrom : System.currentTimeMillis()));
        values.put("ValidUntil", Long.valueOf(report.validUntil));
        values.put("WeatherPleasantness", Integer.valueOf(report.weatherPleasantness));
        valuesArray[i] = values;
      }
      if (locationContextDataHelper.contentResolver.bulkInsert(uri, valuesArray)
          == weatherReports.length) {
      }
    }
  }

  /**
   * Processes the user context response and stores its moods, starred landmarks and visited
   * places into the DB.
   */
  final void processUserContextResponse(UserContextResponse userContextResponse,
      String accountId, String tripId, DestinationId destination) {
    // userContextResponse.userContext must be non-null; it is read without a check.
    UserContext userContext = userContextResponse.userContext;
    int numVisitedPlaces = userContext.visitedPlace == null ? 0 :
        userContext.visitedPlace.length;
    int numStarredPlaces = userContext.starredLandmark == null ? 0:
        userContext.starredLandmark.length;
    String.format("Trip %s: %d visited places, %d starred places", tripId,
        numVisitedPlaces, numStarredPlaces);

    // Missing moods are only logged; starred and visited places are still processed.
    if (userContextResponse.userContext.mood != null) {
      updateMoodsData(accountId, userContextResponse.userContext.mood);
    } else {
      L.e("Missing moods in UserContext");
    }

    if (userContextResponse.userContext.starredLandmark != null) {
      LandmarkInteraction[] starredLandmarks = userContextResponse.userContext.starredLandmark;
      Preconditions.checkNotNull(starredLandmarks);
      Uri uri = ContentProviderHelper.appendAccountDestinationIdParameter(
          GuideProviderContract.STARRED_PLACES_URI, accountId, destination);
      // Each starred landmark becomes a row with StarStatus 1 and IsLocal 0. The Timestamp column
      // is set only when at least one timestamp exists.
      ContentValues[] valuesArray = new ContentValues[starredLandmarks.length];
      for (int i = 0; i < starredLandmarks.length; i++) {
        valuesArray[i] = new ContentValues();
        valuesArray[i].put("Mid", starredLandmarks[i].freebaseMid);
        valuesArray[i].put("StarStatus", Integer.valueOf(1));
        if (starredLandmarks[i].timestamp != null && starredLandmarks[i].timestamp.length > 0) {
          // Only the first timestamp of the array is stored.
          valuesArray[i].put("Timestamp", Long.valueOf(starredLandmarks[i].timestamp[0]));
        }
        valuesArray[i].put("IsLocal", Integer.valueOf(0));
      }
      if (landmarkDataHelper.contentResolver.bulkInsert(uri, valuesArray)
          == starredLandmarks.length) {
      }
    } else {
      L.e("Missing starredLandmark in UserContext");
    }

    // A null list becomes an empty array, so bulkInsertVisitedPlaces always gets a non-null array.
    VisitedPlace[] visitedPlaces = userContextResponse.userContext.visitedPlace == null ?
        new VisitedPlace[0] :
        userContextResponse.userContext.visitedPlace;
    userContextDataHelper.bulkInsertVisitedPlaces(accountId, visitedPlaces);
  }

  /**
   * Builds a request for the given trip. Trips whose id starts with "MM" get trip type 2.
   */
  static OnTheGoRequest buildRequest(String uuid) {
    OnTheGoRequest request = new OnTheGoRequest();
    request.tripId = uuid;
    // uuid must be non-null. Other trips keep the proto's default trip type.
    if (uuid.startsWith("MM")) {
      request.tripType = 2;
    }

    return request;
  }

  /**
   * Packages requests for Landmark Data.
   */
  static OnTheGoRequest buildLandmarkSpecificationsRequest(String tripId,
      List<String> cidList) {
    // Detail level defaults to 3 when the caller gives none.
    return buildLandmarkSpecificationsRequest(tripId, cidList, 3);
  }

  static OnTheGoRequest buildLandmarkSpecificationsRequest(String tripId,
      List<String> cidList, int detailLevel) {
    OnTheGoRequest request = buildRequest(tripId);
    LandmarkSpecifications landmarkSpecifications = new LandmarkSpecifications();

    List<LandmarkSpecification> landmarkSpecificationList = new ArrayList<LandmarkSpecification>();
    // One spec per id, in input order. Duplicates are kept, and an empty list yields an empty
    // landmark array.
    for (String cid : cidList) {
      LandmarkSpecification spec = new LandmarkSpecification();
      spec.freebaseMid = cid;
      spec.detailLevel = detailLevel;
      landmarkSpecificationList.add(spec);
    }

    landmarkSpecifications.landmark = landmarkSpecificationList.toArray(
        new LandmarkSpecification[landmarkSpecificationList.size()]);
    request.setExtension(LandmarkSpecifications.landmarkSpecification, landmarkSpecifications);
    return request;
  }

  /**
   * Builds a Location object out of a destination and an optional MID
   */
  static CommonProtos.Location buildLocation(DestinationId dest, String cid) {
    CommonProtos.Location location = new CommonProtos.Location();
    // With a null cid, freebaseMid keeps the proto default.
    if (cid != null) {
      location.freebaseMid = cid;
    }

    // dest must be non-null. Type 1 copies the feature id; type 2 copies lat/lng in E7 fixed point
    // (degrees × 10^7, so 48.5 becomes 485000000).
    if (dest.type == 1) {
      Location.FeatureId featureId = dest.extractFeatureId();
      location.featureId = new com.google.travel.onthego.proto.nano.CommonProtos.FeatureId();
      location.featureId.fprint = featureId.fprint;
      location.featureId.cellId = featureId.cellId;
    } else if (dest.type == 2) {
      Location.LatLng latLng = dest.extractLatLng();
      location.latlng = new com.google.travel.onthego.proto.nano.CommonProtos.LatLng();
      location.latlng.latE7 = latLng.latE7;
      location.latlng.lngE7 = latLng.lngE7;
    } else {
      L.e("BAD DESTINATION");
      // Any other type is logged and yields null, which callers place in the request unchanged.
      return null;
    }

    return location;
  }

  static OnTheGoRequest buildLocationSpecificationsRequest(
      String tripId, DestinationId destination, String mid) {
    OnTheGoRequest request = buildRequest(tripId);
    LocationSpecification locationSpecification = new LocationSpecification();

    // Every location request carries exactly one location.
    locationSpecification.location = new CommonProtos.Location[1];
    locationSpecification.location[0] = buildLocation(destination, mid);
    request.setExtension(LocationSpecification.locationSpecification, locationSpecification);
    return request;
  }

  /**
   * Resets the status of a trip and cleans up the data of its destinations that no other trip
   * uses.
   *
   * @param accountId the accountId
   * @param tripId the tripId for the trip that is being refreshed
   */
  final void cleanupDataForTrip(String accountId, String tripId) {
    // The trip's status is reset to 0 before its destinations are cleaned.
    tripDataHelper.updateStatus(
        accountId, tripId, 0);

    // getTripMetadata must return non-null metadata for the trip.
    for (Destination destination
        : tripDataHelper.getTripMetadata(accountId, tripId).getDestinations()) {
      cleanupDestinationForTrip(accountId, tripId, destination.id);
    }

    tripDataHelper.setLastUpdateTimestamp(accountId, tripId, System.currentTimeMillis());
  }

  /**
   * Cleans up the data of a destination unless another trip still uses it. Entity data is kept
   * if another trip has the destination with status 1 or 2, images only if it has status 1.
   *
   * @param accountId the accountId
   * @param tripId the tripId for the trip that is being refreshed
   * @param destinationId the destinationId for the destination that is being refreshed
   */
  final void cleanupDestinationForTrip(String accountId, String tripId,
      DestinationId destinationId) {
    // Computed once and reused for both the entity decision and the image decision.
    boolean hasDestinationForOtherFullTripModeUserTrip =
        hasDestinationForOtherTrip(accountId, tripId, destinationId, 1);

    // Entity data is deleted only when no other trip has this destination with status 1 or 2.
    if (!hasDestinationForOtherFullTripModeUserTrip
            && !hasDestinationForOtherTrip(accountId, tripId, destinationId, 2)) {
      //No other tripmode/user/trip is using the entity data, so cleanup.
      Uri uri = ContentProviderHelper.appendAccountDestinationIdParameter(
          GuideProviderContract.ENTITY_DATA_URI, accountId, destinationId);
      landmarkDataHelper.contentResolver.delete(uri, null, null);
    }

    // Images survive only if another trip has status 1. Another trip at status 2 alone keeps the
    // entities but not the images.
    if (!hasDestinationForOtherFullTripModeUserTrip) {
      //No other tripmode/user/trip is using the images, so cleanup.
      imageUtils.deleteDestinationImageDir(accountId, destinationId);
    }
  }

  /**
   * Checks all destinations that are on another trip and the given status, to see if any match
   * the destination Id. This is used to determine if certain data that may be shared between
   * trips and tripmodes can be deleted.
   */
  final boolean hasDestinationForOtherTrip(String accountId,
      String tripId, DestinationId destinationId, int status) {
    List<TripDestination> destinations =
        tripDataHelper.getDestinationsWithStatus(accountId, status);
    // Entries from the trip being cleaned never count, so a trip cannot keep its own data alive.
    for (TripDestination destination : destinations) {
      if (destination.destinationId.equals(destinationId)
          && !destination.tripId.equals(tripId)) {
        return true;
      }
    }
    return false;
  }
}
