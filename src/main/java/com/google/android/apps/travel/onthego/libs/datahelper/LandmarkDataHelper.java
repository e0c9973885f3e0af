package com.google.android.apps.travel.onthego.libs.datahelper;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.ArrayMap;

import com.google.android.apps.common.inject.annotation.ApplicationContext;
import com.google.android.apps.travel.onthego.libs.contentproviders.ContentProviderHelper;
import com.google.android.apps.travel.onthego.libs.contentproviders.GuideDatabaseHelper;
import com.google.android.apps.travel.onthego.libs.contentproviders.GuideProviderContract;
import com.google.android.apps.travel.onthego.libs.model.CategorySuggestion;
import com.google.android.apps.travel.onthego.libs.model.DestinationId;
import com.google.android.apps.travel.onthego.libs.model.Entity;
import com.google.android.apps.travel.onthego.libs.model.EntitySuggestion;
import com.google.android.apps.travel.onthego.libs.model.LandmarkSignal;
import com.google.android.apps.travel.onthego.libs.model.Review;
import com.google.android.apps.travel.onthego.libs.utils.MessageNanoUtils;
import com.google.android.libraries.stitch.util.Preconditions;
import com.google.protobuf.nano.MessageNano;
import com.google.travel.onthego.proto.nano.CommonProtos;
import com.google.travel.onthego.proto.nano.CompactEntity;
import com.google.travel.onthego.proto.nano.CompactTimeSchedule;
import com.google.travel.onthego.proto.nano.OnTheGoProtos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Responsible for all landmark related database logic.
 */
@Singleton
public class LandmarkDataHelper {
  /**
   * Resolver of the application context, so it is not tied to any single Activity's lifetime.
   */
  public final ContentResolver contentResolver;

  @Inject
  public LandmarkDataHelper(@ApplicationContext Context context) {
    // Only the application-level Context is used here, which this singleton may hold for the whole
    // process.
    contentResolver = context.getContentResolver();
  }

  /**
   * Insert bulk entities data.
   *
   * @param accountId           Selected account id
   * @param destinationID       ID of the destination entities belong to.
   * @param entities            List of entities to be inserted into entity db.
   * @param detailLevel         The detail level of the entity data.
   * @param lastUpdateTimestamp Timestamp at which db is updated.
   * @return true if successful.
   */
  public final boolean bulkInsertEntity(String accountId, DestinationId destinationID,
      OnTheGoProtos.EntityData[] entities, int detailLevel, long lastUpdateTimestamp) {
    boolean success = false;
    Uri uri = ContentProviderHelper.appendAccountIdParameter(
        GuideProviderContract.ENTITY_DATA_URI, accountId);
    ContentValues[] allValues = new ContentValues[entities.length];
    for (int i = 0; i < entities.length; i++) {
      allValues[i] = prepareEntityContentValues(
          entities[i], destinationID, detailLevel, lastUpdateTimestamp);
    }
    int bulkInsertResult = contentResolver.bulkInsert(uri, allValues);
    // Success needs the provider to report exactly one row per entity; any shortfall skips the
    // review insert entirely.
    if (bulkInsertResult != allValues.length) {
      // TODO: log error.
    } else {
      // Entity insertion is successful, insert the reviews.
      Uri reviewsUri = ContentProviderHelper.appendAccountIdParameter(
          GuideProviderContract.REVIEWS_URI, accountId);
      // Flattens reviews across all entities, e.g. three entities with 2, 0 and 1 reviews give 3
      // review rows.
      ContentValues[] allReviewsValues = prepareReviewsContentValues(entities);
      // Entities with no reviews at all still count as success.
      if (allReviewsValues.length > 0) {
        int bulkInsertReviewResult = contentResolver.bulkInsert(reviewsUri, allReviewsValues);
        if (bulkInsertReviewResult != allReviewsValues.length) {
          // TODO: log error
        } else {
          success = true;
        }
      } else {
        success = true;
      }
    }
    return success;
  }

  /**
   * Insert bulk destination query.
   *
   * @param accountId         Selected account id
   * @param destinationId     The ID of destination the query belongs to.
   * @param destinationQueryList List of landmarks in the query.
   */
  public final boolean bulkInsertDestinationQuery(String accountId, DestinationId destinationId,
      OnTheGoProtos.PositionRelativeToQuery[] destinationQueryList) {
    boolean success = false;
    Uri uri = ContentProviderHelper.appendAccountIdParameter(
        GuideProviderContract.DESTINATION_METADATA_URI, accountId);
    ContentValues[] allValues = new ContentValues[destinationQueryList.length];
    for (int i = 0; i < destinationQueryList.length; i++) {
      allValues[i] = new ContentValues();
      allValues[i].put("DestinationId", destinationId.toString());
      allValues[i].put("Mid", destinationQueryList[i].freebaseMid);
      allValues[i].put("Position",
          destinationQueryList[i].bestKnownPosition);
    }
    int result = contentResolver.bulkInsert(uri, allValues);
    if (result != destinationQueryList.length) {
      // TODO: log error.
    } else {
      success = true;
    }
    return success;
  }

  /**
   * Insert bulk landmark context.
   *
   * @param accountId Selected account id
   * @param allLandmarkContexts List of landmark contexts for which context objects need to be
   *                               inserted into context table.
   * @return true if successful.
   */
  public final boolean bulkInsertLandmarkContext(String accountId,
      OnTheGoProtos.LandmarkContext[] allLandmarkContexts) {
    boolean success = false;
    Uri uriLandmarkContext =
        ContentProviderHelper.appendAccountIdParameter(
            GuideProviderContract.LANDMARK_CONTEXT_URI, accountId);
    ContentValues[] contentValues = new ContentValues[allLandmarkContexts.length];
    for (int i = 0; i < contentValues.length; i++) {
      OnTheGoProtos.LandmarkContext landMarkContext = allLandmarkContexts[i];
      ContentValues values = new ContentValues();
      values.put("Mid", landMarkContext.freebaseMid);
      values.put("PersonalScore", landMarkContext.personalScore);
      if (landMarkContext.landmarkVisitData != null) {
        values.put("LandmarkVisitDataProto",
            MessageNano.toByteArray(landMarkContext.landmarkVisitData));
      } else {
        // Explicit NULL keeps every row in the bulk insert with the same column set.
        values.putNull("LandmarkVisitDataProto");
      }
      contentValues[i] = values;
    }
    int result = contentResolver.bulkInsert(uriLandmarkContext, contentValues);
    if (result != allLandmarkContexts.length) {
      // TODO: log error
    } else {
      success = true;
    }
    return success;
  }

  /**
   * Insert starred place.
   *
   * @param accountId       Selected account id
   * @param  temporaryMid   Temporary mid of the starred place
   * @param  discardStatus  discard status of the starred place
   * @param  isLocal        boolean indicating whether the place is in local or remote.
   * @param  timestamp      Timestamp at which the starred place is inserted.
   * @return true if successful.
   */
  public final boolean insertStarredPlace(String accountId, String temporaryMid, int discardStatus,
      boolean isLocal, long timestamp) {
    Uri mUri = ContentProviderHelper.appendAccountIdParameter(
        GuideProviderContract.STARRED_PLACES_URI, accountId);
    ContentValues values = new ContentValues();
    values.put("Mid", temporaryMid);
    values.put("StarStatus", discardStatus);
    values.put("Timestamp", timestamp);
    values.put("IsLocal", (isLocal) ? 1 : 0);
    Uri uri = contentResolver.insert(mUri, values);
    return uri != null;

  }

  /**
   * Insert entity.
   *
   * @param accountId           Selected account id
   * @param destinationID       ID of the destination entities belong to.
   * @param entityData          An entity to be inserted into entity db.
   * @param detailLevel         The detail level of the entity data.
   * @param lastUpdateTimestamp Timestamp at which db is updated.
   * @return true if successful.
   */
  public final boolean insertEntity(String accountId, DestinationId destinationID,
      OnTheGoProtos.EntityData entityData, int detailLevel, long lastUpdateTimestamp) {
    boolean success = false;
    Uri uri = ContentProviderHelper.appendAccountIdParameter(
        GuideProviderContract.ENTITY_DATA_URI, accountId);
    ContentValues values = prepareEntityContentValues(
        entityData, destinationID, detailLevel, lastUpdateTimestamp);
    Uri result = contentResolver.insert(uri, values);
    if (result == null) {
      // TODO: log error.
    } else {
      // Entity insertion is successful, insert the reviews.
      Uri reviewsUri = ContentProviderHelper.appendAccountIdParameter(
          GuideProviderContract.REVIEWS_URI, accountId);
      ContentValues[] allReviewsValues = prepareReviewsContentValues(
          new OnTheGoProtos.EntityData[]{entityData});
      if (allReviewsValues.length > 0) {
        int bulkInsertReviewResult = contentResolver.bulkInsert(reviewsUri,
            allReviewsValues);
        if (bulkInsertReviewResult != allReviewsValues.length) {
          // TODO: log error
        } else {
          success = true;
        }
      } else {
        success = true;
      }
    }
    return success;
  }

  /**
   * @return Entity instance to the given Mid value.
   */
  public final Entity getEntityByMid(String accountId, String mid) {
    return getEntity(accountId, mid, "Mid=?");
  }

  /**
   * @return Entity instance matching the given condition and value.
   */
  private final Entity getEntity(String accountId, String entityID, String condition) {
    Uri uri = ContentProviderHelper.appendAccountIdParameter(
        GuideProviderContract.ENTITY_DATA_URI, accountId);
    Cursor cursor = contentResolver.query(uri, GuideDatabaseHelper.EntityDataQuery.PROJECTION,
        condition, new String[]{entityID}, null);
    // A null cursor fails with IllegalStateException rather than being treated as "not found".
    Preconditions.checkState(cursor != null, "Failed to query " + uri);
    try {
      if (cursor.getCount() == 0) {
        String valueOf = String.valueOf(entityID);
        if (valueOf.length() != 0) {
          //Entity does not exist for @entityID
          "No such entity exists ".concat(valueOf);
        } else {
          //Entity does not exist for @entityID
          new String("No such entity exists ");
        }
        return null;
      }
      cursor.moveToFirst();
      // Column indexes follow EntityDataQuery.PROJECTION: 0 is the entity blob, 1 the rating
      // histogram and 2 the detail level.
      byte[] entityBytes = cursor.getBlob(0);
      CompactEntity.Entity entity =
          MessageNanoUtils.mergeFrom(new CompactEntity.Entity(), entityBytes);

      OnTheGoProtos.RatingHistogram ratingHistogram = null;
      // The histogram stays null when the column is NULL, matching the putNull in
      // prepareEntityContentValues.
      if (!cursor.isNull(1)) {
        byte[] ratingHistogramBytes = cursor.getBlob(1);
        ratingHistogram = MessageNanoUtils.mergeFrom(
            new OnTheGoProtos.RatingHistogram(), ratingHistogramBytes);
      }
      int detailLevel = cursor.getInt(2);
      return Entity.from(entity, detailLevel, ratingHistogram,
          getStarStatus(accountId, entity.freebaseMid));
    } finally {
      cursor.close();
    }
  }

  /**
   * Get list of LandmarkSignal for the given Destination ID.
   */
  public final List<LandmarkSignal> getLandmarkSignals(String accountId, DestinationId destinationId) {
    Uri uri = ContentProviderHelper.appendAccountIdParameter(
        GuideProviderContract.LANDMARK_SIGNALS_URI, accountId);
    Cursor cursor = contentResolver.query(uri, GuideDatabaseHelper.LandmarkSignalQuery.PROJECTION,
        "DestinationId=?", new String[]{destinationId.toString()}, null);
    Preconditions.checkState(cursor != null, "Failed to query " + uri);
    try {
      List<LandmarkSignal> landmarkSignals = new ArrayList<>();
      while (cursor.moveToNext()) {
        LandmarkSignal.Builder signalBuilder = new LandmarkSignal.Builder();
        // Populate id, score, indoor type and name
        signalBuilder.mid = cursor.getString(0);
        signalBuilder.touristAttractionScore = cursor.getFloat(1);
        signalBuilder.indoorType = cursor.getInt(2);
        signalBuilder.name = cursor.getString(6);
        // LatLng is set only when both coordinates are present; they are written or nulled
        // together on insert.
        if (!cursor.isNull(3) && !cursor.isNull(4)) {
          int latE7 = cursor.getInt(3);
          int lngE7 = cursor.getInt(4);
          signalBuilder.latLng = new CommonProtos.LatLng();
          signalBuilder.latLng.latE7 = latE7;
          signalBuilder.latLng.lngE7 = lngE7;
        }
        if (!cursor.isNull(5)) {
          byte[] productGroupsBytes = cursor.getBlob(5);
          CompactTimeSchedule.TimeScheduleProto timeScheduleProto = MessageNanoUtils.mergeFrom(
              new CompactTimeSchedule.TimeScheduleProto(), productGroupsBytes);
          // The schedule is assigned only when parsing produced an object; otherwise the builder's
          // default is kept.
          if (timeScheduleProto != null) {
            signalBuilder.structuredOpenHours = timeScheduleProto;
          }
        }
        LandmarkSignal landmarkSignal = new LandmarkSignal(signalBuilder);
        String valueOf = String.valueOf(landmarkSignal.toString());
        if (valueOf.length() != 0) {
          //Created landmark signal
          "landmark signal \n".concat(valueOf);
        } else {
          //Created landmark signal
          new String("landmark signal \n");
        }
        // Add it to the list
        landmarkSignals.add(landmarkSignal);
      }
      return landmarkSignals;
    } finally {
      cursor.close();
    }
  }

  /**
   * @return Landmark count for this DestinationID.
   */
  public final int getLandmarkCount(String accountId, DestinationId destinationId) {
    int columnOfInterest = 0;
    Uri uri = ContentProviderHelper.appendAccountIdParameter(
        GuideProviderContract.DESTINATION_ENTITIES_URI, accountId);
    Cursor cursor = contentResolver.query(uri, new String[]{"count(*)"},
        "DestinationId=?",
        new String[]{destinationId.toString()}, null);
    Preconditions.checkState(cursor != null, "Failed to query " + uri);
    try {
      if (cursor.moveToNext()) {
        return cursor.getInt(columnOfInterest);
      }
      return 0;
    } finally {
      cursor.close();
    }
  }

  /**
   * @return list of mids for this destination ID.
   */
  public final List<String> getLandmarkMids(String accountId, DestinationId destinationId) {
    Uri uri = ContentProviderHelper.appendAccountIdParameter(
        GuideProviderContract.DESTINATION_ENTITIES_URI, accountId);
    Cursor cursor = contentResolver.query(uri,
        GuideDatabaseHelper.DestinationEntitiesMidQuery.PROJECTION,
        "DestinationId=?", new String[]{destinationId.toString()},
        null);
    Preconditions.checkState(cursor != null, "Failed to query " + uri);
    // buildStringList closes the cursor.
    return buildStringList(cursor);
  }

  /**
   * Returns the rank of landmarks received in the landmark query response.
   *
   * @param accountId The cryptic name for this signed in user
   * @param destinationId The ID of the destination
   * @return The map of mid -> rank of landmarks received in the response.
   */
  public final Map<String, Integer> getLandmarkQueryPositions(String accountId,
      DestinationId destinationId) {
    Uri uri = ContentProviderHelper.appendAccountIdParameter(
        GuideProviderContract.DESTINATION_METADATA_URI, accountId);
    final Cursor cursor = contentResolver.query(uri,
        GuideDatabaseHelper.LandmarkPositionsQuery.PROJECTION,
        "DestinationId=?",
        new String[]{destinationId.toString()}, null);
    Preconditions.checkState(cursor != null, "Failed to query " + uri);
    try {
      Map<String, Integer> mids = new ArrayMap<>();
      while (cursor.moveToNext()) {
        mids.put(cursor.getString(0),
            cursor.getInt(1));
      }
      return mids;
    } finally {
      cursor.close();
    }
  }

  /**
   * Returns top categories.
   *
   * @param accountId     The cryptic name for this signed in user.
   * @param destinationId The Id of the destination these categories belong to.
   * @return The list of top categories.
   */
  public final List<CategorySuggestion> getTopCategories(String accountId,
      DestinationId destinationId) {
    Uri uri = ContentProviderHelper.appendAccountIdParameter(
        GuideProviderContract.TOP_CATEGORIES_URI, accountId);
    Cursor cursor = contentResolver.query(uri, GuideDatabaseHelper.TopCategoriesQuery.PROJECTION,
        "DestinationId=?",
        new String[]{destinationId.toString()}, "_id ASC");
    Preconditions.checkState(cursor != null, "Failed to query " + uri);
    try {
      List<CategorySuggestion> topCategories = new ArrayList<>();
      while (cursor.moveToNext()) {
        topCategories.add(new CategorySuggestion(cursor.getString(0), cursor.getString(1)));
      }
      return topCategories;
    } finally {
      cursor.close();
    }
  }

  /**
   * @return list containing entity suggestion objects for given query and destination id.
   */
  public final List<EntitySuggestion> getEntitySuggestion(String accountId,
      DestinationId destinationId, String prefix, int maxResult) {
    Uri uri = ContentProviderHelper.appendAccountIdParameter(
        GuideProviderContract.ENTITY_FTS_URI, accountId);
    uri = uri.buildUpon().appendQueryParameter("limit", String.valueOf(maxResult)).build();
    Cursor cursor = contentResolver.query(uri,
        GuideDatabaseHelper.EntitySuggestionQuery.PROJECTION,
        "DestinationId=? AND EntityFts MATCH ?",
        new String[]{destinationId.toString(), "Name:" + prefix
            .trim() + "*"}, null);
    Preconditions.checkState(cursor != null, "Failed to query " + uri);
    try {
      List<EntitySuggestion> entitySuggestions = new ArrayList<>();
      while (cursor.moveToNext()) {
        // Column 1 is passed first and column 0 second, following
        // EntitySuggestionQuery.PROJECTION.
        entitySuggestions.add(new EntitySuggestion(
            cursor.getString(1),
            cursor.getString(0)));
      }
      return entitySuggestions;
    } finally {
      cursor.close();
    }
  }

  /**
   * Get all the distinct possible interpretation of categories for the given prefix.
   *
   * @param accountId     selected account name
   * @param prefix        prefix string
   * @param destinationId destination Id
   * @return list of category suggestions
   */
  public final List<CategorySuggestion> getCategorySuggestion(String accountId,
      DestinationId destinationId, String prefix, int maxResult) {
    // The account id is appended directly here instead of through appendAccountIdParameter.
    Uri uri = GuideProviderContract.CATEGORY_FTS_URI;
    uri = uri
        .buildUpon()
        .appendQueryParameter("account_id", accountId)
        .appendQueryParameter("limit", String.valueOf(maxResult))
        .appendQueryParameter("distinct", "true").build();
    Cursor cursor = contentResolver.query(uri,
        GuideDatabaseHelper.CategorySuggestionQuery.PROJECTION,
        "DestinationId=? AND CategoryFts MATCH ?",
        new String[] { destinationId.toString(),
            "CategoryText:" + prefix.trim()
                + "*" }, null);
    Preconditions.checkState(cursor != null, "Failed to query " + uri);
    try {
      List<CategorySuggestion> categorySuggestions = new ArrayList<>();
      while (cursor.moveToNext()) {
        categorySuggestions.add(new CategorySuggestion(cursor
            .getString(0), cursor
            .getString(1)));
      }
      return categorySuggestions;
    } finally {
      cursor.close();
    }
  }

  /**
   * Returns the context of top ranked landmarks in the response received from the server.
   *
   * @param accountId  The cryptic name for this signed in user
   * @param destinationId The ID of the destination.
   * @return The list of LandmarkContexts of the top ranked landmarks received in the response.
   */
  public final List<OnTheGoProtos.LandmarkContext> getLandmarkContext(String accountId,
      DestinationId destinationId) {
    Uri uri = ContentProviderHelper.appendAccountIdParameter(
        GuideProviderContract.LANDMARK_CONTEXT_URI, accountId);
    Cursor cursorLandmarkContext = contentResolver.
        query(uri, GuideDatabaseHelper.LandmarkContextQuery.PROJECTION,
            "DestinationId=?",
            new String[]{destinationId.toString()},
            null);
    Preconditions.checkState(cursorLandmarkContext != null, "Failed to query " + uri);
    try {
      List<OnTheGoProtos.LandmarkContext> landmarkContexts = new ArrayList<>();
      while (cursorLandmarkContext.moveToNext()) {
        OnTheGoProtos.LandmarkContext landmarkContext = new OnTheGoProtos.LandmarkContext();
        landmarkContext.freebaseMid =
            cursorLandmarkContext.getString(0);
        // A NULL visit blob leaves landmarkVisitData null, mirroring bulkInsertLandmarkContext.
        if (!cursorLandmarkContext.isNull(1)) {
          byte[] landmarkVisitDataBytes =
              cursorLandmarkContext.getBlob(1);
          landmarkContext.landmarkVisitData = MessageNanoUtils.mergeFrom(
              new CommonProtos.LandmarkVisitData(), landmarkVisitDataBytes);
        }
        landmarkContext.personalScore =
            cursorLandmarkContext.getFloat(2);

        landmarkContexts.add(landmarkContext);
      }
      return landmarkContexts;
    } finally {
      cursorLandmarkContext.close();
    }
  }

  /**
   * Cap applied in getReviewsForLandmark, e.g. 14 stored reviews yield the first 10.
   */
  private static final int MAX_REVIEWS = 10;

  /**
   * @return a list of reviews for a given landmark Mid.
   */
  public final List<Review> getReviewsForLandmark(String accountId, String mid) {
    // Reviews arrive in _id order, so the cap keeps the earliest inserted ones.
    List<OnTheGoProtos.Review> reviews = getReviews(accountId, mid);
    List<Review> finalReviews = new ArrayList<>();
    // Return at most MAX_REVIEWS reviews.
    int revNum = Math.min(MAX_REVIEWS, reviews.size());
    for (int i = 0; i < revNum; i++) {
      finalReviews.add(Review.from(reviews.get(i)));
    }
    return finalReviews;
  }

  /**
   * @return a list of reviews for a given landmark Mid.
   */
  private List<OnTheGoProtos.Review> getReviews(String accountId, String entityId) {
    Uri uri = ContentProviderHelper.appendAccountIdParameter(
        GuideProviderContract.REVIEWS_URI, accountId);
    Cursor cursorReviews = contentResolver.query(uri, GuideDatabaseHelper.ReviewsQuery.PROJECTION,
        "Mid=?",
        new String[]{entityId},
        "_id ASC");
    Preconditions.checkState(cursorReviews != null, "Failed to query " + uri);
    try {
      List<OnTheGoProtos.Review> reviewsList = new ArrayList<>();
      // NULL columns leave the proto field at its default instead of failing.
      while (cursorReviews.moveToNext()) {
        OnTheGoProtos.Review review = new OnTheGoProtos.Review();
        if (!cursorReviews.isNull(0)) {
          review.reviewerName = cursorReviews.getString(0);
        }
        if (!cursorReviews.isNull(1)) {
          review.reviewerImageUrl = cursorReviews
              .getString(1);
        }
        if (!cursorReviews.isNull(2)) {
          review.text = cursorReviews.getString(2);
        }
        if (!cursorReviews.isNull(3)) {
          review.starRating = cursorReviews.getInt(3);
        }
        if (!cursorReviews.isNull(4)) {
          review.timestamp = cursorReviews.getLong(4);
        }
        reviewsList.add(review);
      }
      return reviewsList;
    } finally {
      cursorReviews.close();
    }
  }

  /**
   * @return a list of mids for local or remote starred places, as selected by isLocal
   */
  public final List<String> getStarredPlacesMids(String accountId, DestinationId destinationId,
      int starStatus, boolean isLocal) {
    Uri uri = ContentProviderHelper.appendAccountIdParameter(
        GuideProviderContract.STARRED_PLACES_URI, accountId);
    Cursor cursor = contentResolver.query(uri,
        GuideDatabaseHelper.StarredPlacesMidsQuery.PROJECTION,
        "DestinationId=? AND StarStatus=? AND IsLocal=?",
        new String[]{destinationId.toString(), String.valueOf(starStatus),
            (isLocal) ? "1" : "0"},
        "Timestamp ASC");
    Preconditions.checkState(cursor != null, "Failed to query " + uri);
    return buildStringList(cursor);
  }

  /**
   * @return the starred place status for given mid
   */
  public final int getStarStatus(String accountId, String mid) {
    // Returned when the mid has no starred-place row; only the first matching row is read
    // otherwise.
    int STAR_NOT_FOUND = 0;
    Uri uri = ContentProviderHelper.appendAccountIdParameter(
        GuideProviderContract.STARRED_PLACES_URI, accountId);
    Cursor cursor = contentResolver.query(uri,
        GuideDatabaseHelper.StarredPlacesStatusQuery.PROJECTION,
        "Mid=?", new String[]{mid}, null);
    Preconditions.checkState(cursor != null, "Failed to query " + uri);
    try {
      if (!cursor.moveToFirst()) {
        return STAR_NOT_FOUND;
      }
      return cursor.getInt(0);
    } finally {
      cursor.close();
    }
  }



  // Collects the first column of every row into a list and closes the cursor
  public static final List<String> buildStringList(Cursor cursor) {
    try {
      List<String> entries = new ArrayList<>();
      while (cursor.moveToNext()) {
        entries.add(cursor.getString(0));
      }
      return entries;
    } finally {
      cursor.close();
    }
  }

  /**
   * Helper function to prepare ContentValues for REVIEWS_URI url.
   * @param allEntityData List of entity data objects received from server.
   * @return Array of content values each containing data for one review of the entities in the
   * response.
   */
  private static ContentValues[] prepareReviewsContentValues(OnTheGoProtos.EntityData[]
      allEntityData) {
    // Every EntityData must have a non-null entity, since its mid keys each review row.
    List<ContentValues> contentValues = new ArrayList<>();
    // Iterate through each entity data
    for (OnTheGoProtos.EntityData eachEntityData : allEntityData) {
      // For each entity data there may be multiple reviews so iterate through that as well
      for (OnTheGoProtos.Review eachReview : eachEntityData.review) {
        ContentValues values = new ContentValues();
        values.put("ReviewerName", eachReview.reviewerName);
        values.put("ReviewerImageUrl", eachReview.reviewerImageUrl);
        values.put("Text", eachReview.text);
        values.put("StarRating", eachReview.starRating);
        values.put("Timestamp", eachReview.timestamp);
        values.put("Mid", eachEntityData.entity.freebaseMid);

        contentValues.add(values);
      }
    }
    return contentValues.toArray(new ContentValues[0]);
  }

  /**
   * Helper function to prepare ContentValues for ENTITY_DATA_URI url.
   * @param entityData {@link com.google.travel.onthego.proto.nano.OnTheGoProtos.EntityData} object
   *      received from server containing entity data.
   * @param destinationId {@link com.google.android.apps.travel.onthego.libs.model.DestinationId}
   * object for the destination entities belong to.
   * @param detailLevel The detail level of the entity data.
   * @param lastUpdateTimestamp Timestamp at which db is updated.
   * @return ContentValues containing data for one landmark entity
   * {@code entityData} in the response.
   */
  private static ContentValues prepareEntityContentValues(OnTheGoProtos.EntityData entityData,
      DestinationId destinationId, int detailLevel,
      long lastUpdateTimestamp) {
    CompactEntity.Entity entity = entityData.entity;
    ContentValues values = new ContentValues();

    // client doesn't need coverage field
    if (entity.location != null) {
      // Must happen before toByteArray, or the coverage data would be written into EntityProto.
      entity.location.cellCoverage = null;
    }
    values.put("Mid", entity.freebaseMid);
    values.put("EntityProto", MessageNano.toByteArray(entity));
    values.put("DetailLevel", detailLevel);
    values.put("LastUpdateTimestamp", lastUpdateTimestamp);

    if (entityData.ratingHistogram != null) {
      values.put("RatingHistogram",
          MessageNano.toByteArray(entityData.ratingHistogram));
    } else {
      values.putNull("RatingHistogram");
    }
    // Stored as 1 or 0 so it can be used as an integer column.
    values.put("IsAttraction", (entity.isAttraction) ? 1 : 0);
    values.put("DestinationId", destinationId.toString());

    if (entity.isAttraction) {
      values.put("TouristAttractionScore", entity.touristAttractionScore);
      values.put("Name", entity.entityName);
      values.put("IndoorType", entity.indoorType);
      if (entity.location != null && entity.location.latlng != null) {
        values.put("LatE7", entity.location.latlng.latE7);
        values.put("LngE7", entity.location.latlng.lngE7);
      } else {
        // Both coordinates are nulled together so readers can test either one.
        values.putNull("LatE7");
        values.putNull("LngE7");
      }
      if (entity.structuredOpenHours != null) {
        values.put("StructuredOpenHoursProto",
            MessageNano.toByteArray(entity.structuredOpenHours));
      } else {
        values.putNull("StructuredOpenHoursProto");
      }
    }
    // Written for every entity; for attractions this overwrites the same value already put above.
    values.put("Name", entity.entityName);
    return values;
  }
}
