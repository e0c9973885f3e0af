/*
 * Wraps the app's content provider with typed operations on trips and trip destinations, and
 * scopes every URI to one account by appending the account id. The trip writers turn
 * CompactTrip.Trip protos into ContentValues through prepareContentValues. Every writer reports
 * success by comparing the provider's row count or result URI with what it expects. Each query
 * method decodes blob columns back into protos or model objects and closes its cursor in a finally
 * block, while the two static builders let other code turn an open trips cursor into TripMetadata.
 */
package com.google.android.apps.travel.onthego.libs.datahelper;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.apps.common.inject.annotation.ApplicationContext;
import com.google.android.apps.travel.onthego.libs.base.SystemSettings;
import com.google.android.apps.travel.onthego.libs.contentproviders.ContentProviderHelper;
import com.google.android.apps.travel.onthego.libs.contentproviders.GuideDatabaseHelper;
import com.google.android.apps.travel.onthego.libs.contentproviders.GuideProviderContract;
import com.google.android.apps.travel.onthego.libs.model.DestinationId;
import com.google.android.apps.travel.onthego.libs.model.TripDestination;
import com.google.android.apps.travel.onthego.libs.model.TripMetadata;
import com.google.android.apps.travel.onthego.libs.utils.MessageNanoUtils;
import com.google.android.libraries.stitch.util.Preconditions;
import com.google.protobuf.nano.MessageNano;
import com.google.travel.onthego.proto.nano.CompactTrip;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Provides methods to insert, update, query and delete trips and trip destinations in the
 * database.
 */
@Singleton
public class TripDataHelper {
  /**
   * Taken once from the application context and used for every provider call below.
   */
  public final ContentResolver contentResolver;
  public final SystemSettings systemSettings;

  @Inject
  public TripDataHelper(@ApplicationContext Context context, SystemSettings systemSettings) {
    contentResolver = context.getContentResolver();
    this.systemSettings = systemSettings;
  }

  /**
   * Returns true only when the provider reports exactly trips.length rows inserted, so a partial
   * insert gives false without saying which trips failed; a null accountId fails before anything
   * is sent.
   */
  public final boolean bulkInsertTrips(String accountId, CompactTrip.Trip[] trips) {
    Preconditions.checkNotNull(accountId);
    Uri uri =
        ContentProviderHelper.appendAccountIdParameter(GuideProviderContract.TRIPS_URI, accountId);
    ContentValues[] valuesForBulkInsert = new ContentValues[trips.length];
    for (int i = 0; i < trips.length; i++) {
      valuesForBulkInsert[i] = prepareContentValues(trips[i]);
    }
    return contentResolver.bulkInsert(uri, valuesForBulkInsert) == trips.length;
  }

  /**
   * Success means the provider returned a URI for the new row.
   */
  public final boolean insertTrip(String accountId, CompactTrip.Trip trip) {
    Preconditions.checkNotNull(accountId);
    Uri uri =
        ContentProviderHelper.appendAccountIdParameter(GuideProviderContract.TRIPS_URI, accountId);
    ContentValues values = prepareContentValues(trip);
    return contentResolver.insert(uri, values) != null;
  }

  /**
   * Writes the status through insert rather than update, so how an existing row for the same trip
   * and destination is handled is up to the provider; the destination id is stored in the same
   * string form that getDestinationStatus matches on.
   */
  public final boolean setDestinationStatus(
      String accountId, String tripId, DestinationId id, int status, long lastUpdateTimeStamp) {
    Preconditions.checkNotNull(accountId);
    Uri uri =
        ContentProviderHelper.appendAccountIdParameter(
            GuideProviderContract.DESTINATIONS_URI, accountId);
    ContentResolver cr = contentResolver;
    ContentValues values = new ContentValues();
    values.put("TripId", tripId);
    values.put("DestinationId", id.toString());
    values.put("DestinationStatus", status);
    values.put("LastUpdateTimestamp", lastUpdateTimeStamp);
    return cr.insert(uri, values) != null;
  }

  public final int getDestinationStatus(String accountId, String tripId, DestinationId id) {
    Preconditions.checkNotNull(accountId);
    Uri uri =
        ContentProviderHelper.appendAccountIdParameter(
            GuideProviderContract.DESTINATIONS_URI, accountId);
    Cursor cursor =
        contentResolver.query(
            uri,
            GuideDatabaseHelper.DestinationQuery.PROJECTION,
            "TripId=? AND DestinationId=?",
            new String[] {tripId, id.toString()},
            null);
    Preconditions.checkState(cursor != null, "Failed to query " + uri);
    try {
      // moveToFirst is false on an empty cursor, so a missing row yields 0, which cannot be told
      // apart from a stored status of 0; if several rows match, only the first is read.
      if (cursor.moveToFirst()) {
        return cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      cursor.close();
    }
  }

  public final boolean updateStatus(String accountId, String tripId, int status) {
    Preconditions.checkNotNull(accountId);
    Preconditions.checkNotNull(tripId);

    Uri uri =
        ContentProviderHelper.appendAccountIdParameter(GuideProviderContract.TRIPS_URI, accountId);
    ContentValues values = new ContentValues();
    values.put("TripStatus", status);
    // The trip's _id is matched against tripId, and true means exactly one row changed; zero rows,
    // or more than one, give false.
    return contentResolver.update(uri, values, "_id=?", new String[] {tripId}) == 1;
  }

  public final boolean setLastUpdateTimestamp(String accountId, String tripId, long timestamp) {
    Preconditions.checkNotNull(accountId);
    Preconditions.checkNotNull(tripId);

    Uri uri =
        ContentProviderHelper.appendAccountIdParameter(GuideProviderContract.TRIPS_URI, accountId);
    ContentValues values = new ContentValues();
    values.put("LastUpdateTimestamp", timestamp);
    // Only the timestamp column is sent, and as in updateStatus, true means exactly one row
    // matched tripId.
    return contentResolver.update(uri, values, "_id=?", new String[] {tripId}) == 1;
  }

  /**
   * Sends every column that prepareContentValues fills, including _id, selects the row by trip.id,
   * and returns true only if exactly one row was updated.
   */
  public final boolean updateTrip(String accountId, CompactTrip.Trip trip) {
    Preconditions.checkNotNull(accountId);
    Uri uri =
        ContentProviderHelper.appendAccountIdParameter(GuideProviderContract.TRIPS_URI, accountId);
    ContentValues values = prepareContentValues(trip);
    return contentResolver.update(uri, values, "_id=?", new String[] {trip.id}) == 1;
  }

  /**
   * Retrieves the trip proto from the database.
   * @param accountId current user.
   * @param tripId the trip id.
   * @return a {@link CompactTrip.Trip} proto, or {@code null} if there is no such trip.
   */
  public final CompactTrip.Trip getTrip(String accountId, String tripId) {
    Preconditions.checkNotNull(accountId);
    Uri uri =
        ContentProviderHelper.appendAccountIdParameter(GuideProviderContract.TRIPS_URI, accountId);
    Cursor cursor =
        contentResolver.query(
            uri,
            GuideDatabaseHelper.TripProtosQuery.PROJECTION,
            "_id=?",
            new String[] {tripId},
            null);
    Preconditions.checkState(cursor != null, "Failed to query " + uri);
    try {
      if (cursor.getCount() == 0) {
        String.valueOf(tripId).length();
        return null;
      }
      // The count check above guarantees a row, so moveToFirst lands on it; column 0 is decoded as
      // the serialized trip.
      cursor.moveToFirst();
      byte[] tripProtoBytes = cursor.getBlob(0);
      return MessageNanoUtils.mergeFrom(new CompactTrip.Trip(), tripProtoBytes);
    } finally {
      cursor.close();
    }
  }

  public final TripMetadata getTripMetadata(String accountId, String tripId) {
    Preconditions.checkNotNull(accountId);
    Uri uri =
        ContentProviderHelper.appendAccountIdParameter(GuideProviderContract.TRIPS_URI, accountId);
    Cursor cursor =
        contentResolver.query(
            uri,
            GuideDatabaseHelper.TripMetadataQuery.PROJECTION,
            "_id=?",
            new String[] {tripId},
            null);
    Preconditions.checkState(cursor != null, "Failed to query " + uri);
    try {
      if (cursor.getCount() == 0) {
        String.valueOf(tripId).length();
        return null;
      }
      cursor.moveToFirst();
      // Decoding is shared with buildTripMetadataForCurrentRow, which reads columns 1 to 3 and
      // leaves column 0 unread.
      return buildTripMetadataForCurrentRow(cursor);
    } finally {
      cursor.close();
    }
  }

  /**
   * Narrows getDestinations to one trip and one status; the status is passed as a string argument,
   * so status 2 becomes "2".
   */
  public final List<TripDestination> getDestinationsWithStatus(String accountId, String tripId,
      int status) {
    return getDestinations(
        accountId,
        "_id=? AND DestinationStatus=?",
        new String[] { tripId, String.valueOf(status) });
  }

  public final List<TripDestination> getDestinationsWithStatus(String accountId, int status) {
    return getDestinations(
        accountId,
        "DestinationStatus=?",
        new String[] { String.valueOf(status) });
  }

  /**
   * Builds one TripDestination per row from trip id, destination mid and eta, in cursor order; the
   * caller's selection and args go to the provider unchanged, and no rows give an empty list
   * rather than null.
   */
  public final List<TripDestination> getDestinations(String accountId, String selection,
      String[] args) {
    Preconditions.checkNotNull(accountId);
    Uri uri = ContentProviderHelper.appendAccountIdParameter(
        GuideProviderContract.TRIPS_DESTINATIONS_URI, accountId);
    Cursor cursor = contentResolver.query(uri, GuideDatabaseHelper.TripDestinationsQuery.PROJECTION,
        selection, args, null);
    Preconditions.checkState(cursor != null, "Failed to query for TripDestination list");
    try {
      List<TripDestination> list = new ArrayList<>();
      while (cursor.moveToNext()) {
        String tripId = cursor.getString(0);
        String destinationMid = cursor.getString(1);
        long eta = cursor.getLong(2);
        TripDestination destination =
            new TripDestination(tripId, destinationMid, eta);
        list.add(destination);
      }
      return list;
    } finally {
      cursor.close();
    }
  }

  /**
   * Takes ownership of the cursor and closes it even if decoding throws; iteration starts from the
   * cursor's current position, so any rows the caller already moved past are skipped.
   */
  public static List<TripMetadata> buildTripMetadataFromCursor(Cursor cursor) {
    try {
      List<TripMetadata> tripMetadataList = new ArrayList<TripMetadata>();
      while (cursor.moveToNext()) {
        TripMetadata tripMetadata = buildTripMetadataForCurrentRow(cursor);
        tripMetadataList.add(tripMetadata);
      }
      return tripMetadataList;
    } finally {
      cursor.close();
    }
  }

  /**
   * Reads only the current row and neither moves nor closes the cursor, so the caller must
   * position it first on a cursor whose columns follow TripMetadataQuery.PROJECTION.
   */
  public static TripMetadata buildTripMetadataForCurrentRow(Cursor cursor) {
    // Columns: trip proto at 1, trip status at 2, last update timestamp at 3.
    CompactTrip.Trip tripProto =
        MessageNanoUtils.mergeFrom(new CompactTrip.Trip(), cursor.getBlob(1));
    return new TripMetadata(
        tripProto,
        cursor.getInt(2),
        cursor.getLong(3));
  }

  /**
   * Deletes a single trip.
   *
   * @return {@code true} if the trip was deleted, {@code false} if there is no trip with the given
   *     id
   */
  public final boolean deleteTrip(String accountId, String tripId) {
    Preconditions.checkNotNull(accountId);
    Preconditions.checkNotNull(tripId);
    Uri uri =
        ContentProviderHelper.appendAccountIdParameter(GuideProviderContract.TRIPS_URI, accountId);
    return contentResolver.delete(uri, "_id=?", new String[] {tripId}) == 1;
  }

  /**
   * Start date, end date and photo data are put only when present, so null fields are left out of
   * the values rather than written as nulls; userCreated becomes 1 or 0, and the whole trip,
   * including these fields, is also serialized into TripProto.
   */
  private static ContentValues prepareContentValues(CompactTrip.Trip trip) {
    ContentValues values = new ContentValues();
    values.put("_id", trip.id);
    values.put("TripName", trip.name);
    if (trip.startDate != null) {
      values.put("StartDate", trip.startDate.millisSinceEpoch);
    }
    if (trip.endDate != null) {
      values.put("EndDate", trip.endDate.millisSinceEpoch);
    }
    if (trip.photoData != null) {
      values.put("PhotoData", MessageNano.toByteArray(trip.photoData));
    }
    values.put("UserCreated", trip.userCreated ? 1 : 0);
    values.put("TripProto", MessageNano.toByteArray(trip));
    return values;
  }
}
