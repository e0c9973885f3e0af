package unnamed;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;

import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.List;

/** Utility class to manage creating and retrieving trips from the database. */
public final class TripDatabase {

  public final ContentResolver contentResolver;
  public final TripSettings settings;

  public TripDatabase(Context context, TripSettings settings) {
    // Both the content resolver and the settings must be non-null when the object is built.
    this.contentResolver = (ContentResolver) checkNotNull(context.getContentResolver());
    this.settings = (TripSettings) checkNotNull(settings);
  }

  /** Insert given trip in the database. */
  public boolean insertTrip(String accountName, TripMessage trip) {
    checkNotNull(accountName);
    Uri uri = AccountUris.withAccountId(ContentUris.tripsUri, accountName);
    ContentValues cv = toContentValues(trip);
    // Success means the provider returned a URI for the new row.
    return contentResolver.insert(uri, cv) != null;
  }

  /** Insert given trip as an ephemeral trip in the database. */
  public boolean insertEphemeralTrip(String accountName, TripMessage trip) {
    checkNotNull(accountName);
    Uri uri = AccountUris.withAccountId(ContentUris.tripsUri, accountName);
    ContentValues cv = toContentValues(trip);
    // Same columns as insertTrip plus IsEphemeral=1, which getTrips and getCurrentTrips filter
    // out.
    cv.put("IsEphemeral", 1);
    return contentResolver.insert(uri, cv) != null;
  }

  /**
   * Inserts a destination associated with a {@code tripId} into a list of destinations with the
   * given {@code status}.
   */
  public boolean insertTripDestination(
          String accountName, String tripId, StopId destination, int status, long timestamp) {
    checkNotNull(accountName);
    Uri uri = AccountUris.withAccountId(ContentUris.destinationsUri, accountName);
    ContentValues contentValues = new ContentValues();
    contentValues.put("TripId", tripId);
    // The destination is stored as its toString() form. Every lookup below uses the same form, so
    // they must stay in step.
    contentValues.put("DestinationId", destination.toString());
    contentValues.put("DestinationStatus", status);
    contentValues.put("LastUpdateTimestamp", timestamp);
    return contentResolver.insert(uri, contentValues) != null;
  }

  /** Returns the status of the given destination of the trip. */
  public int getDestinationStatus(String accountName, String tripId, StopId destination) {
    // Returns 0 when no record exists.
    return queryDestinationRecord(accountName, tripId, destination).status;
  }

  /**
   * Queries the status and last update time of the given destination of the trip, or status 0 and
   * time -1 if there is no such record.
   */
  public FreshnessResult queryDestinationRecord(String accountName, String tripId, StopId destination) {
    checkNotNull(accountName);
    Uri uri = AccountUris.withAccountId(ContentUris.destinationsUri, accountName);
    Cursor c =
            contentResolver.query(
                    uri,
                    DestinationStatusColumns.columns,
                    "TripId=? AND DestinationId=?",
                    new String[]{tripId, destination.toString()},
                    null);

    checkArgument(c != null, "Failed to query " + uri);

    try {
      // No matching row gives status 0 and time -1. With several rows, the first one wins.
      if (!c.moveToFirst()) {
        return new FreshnessResult(0, -1L);
      }

      // Reads status then last update time, in the order of DestinationStatusColumns.
      int status = c.getInt(0);
      long lastUpdated = c.getLong(1);
      return new FreshnessResult(status, lastUpdated);
    } finally {
      c.close();
    }
  }

  /** Updates status of the trip. */
  public boolean updateTripStatus(String accountName, String tripId, int status) {
    checkNotNull(accountName);
    checkNotNull(tripId);
    Uri uri = AccountUris.withAccountId(ContentUris.tripsUri, accountName);
    ContentValues values = new ContentValues();
    values.put("TripStatus", status);
    // True only when exactly one row changed. An unknown id (0 rows) or several matches give
    // false.
    return contentResolver.update(uri, values, "_id=?", new String[] {tripId}) == 1;
  }

  /** Update an already present trip. */
  public boolean updateTrip(String accountName, TripMessage trip) {
    checkNotNull(accountName);
    Uri uri = AccountUris.withAccountId(ContentUris.tripsUri, accountName);
    ContentValues cv = toContentValues(trip);
    // The row is found by trip.name, the same value toContentValues writes to _id.
    return contentResolver.update(uri, cv, "_id=?", new String[] {trip.name}) == 1;
  }

  /** Returns the trip present in database with the given id. */
  @Nullable
  public TripMessage getTrip(String accountName, String tripId) {
    checkNotNull(accountName);
    Uri uri = AccountUris.withAccountId(ContentUris.tripsUri, accountName);
    Cursor c =
            contentResolver.query(
                    uri, TripProtoProjection.projection, "_id=?", new String[] {tripId}, null);
    checkArgument(c != null, "Failed to query " + uri);
    try {
      // An unknown id gives null. Otherwise the blob in column 0 of the first row is parsed.
      if (c.getCount() == 0) {
        Logger.info("No such trip exists " + tripId);
        return null;
      } else {
        c.moveToFirst();
        byte[] blob = c.getBlob(0);
        return (TripMessage) ProtoParcelUtils.parseFrom(new TripMessage(), blob);
      }
    } finally {
      c.close();
    }
  }

  /** Returns the record of the trip present in database with the given id. */
  @Nullable
  public ItineraryEntry getTripRecord(String accountName, String tripId) {
    checkNotNull(accountName);
    Uri uri = AccountUris.withAccountId(ContentUris.tripsUri, accountName);
    Cursor c =
            contentResolver.query(
                    uri, TripProjection.projection, "_id=?", new String[] {tripId}, null);
    checkArgument(c != null, "Failed to query " + uri);
    try {
      if (c.getCount() == 0) {
        Logger.info("No such trip exists " + tripId);
        return null;
      } else {
        c.moveToFirst();
        return cursorToTripRecord(c);
      }
    } finally {
      c.close();
    }
  }

  /** Returns the list of all non-ephemeral trips present in the database. */
  public List<ItineraryEntry> getTrips(String accountName) {
    checkNotNull(accountName);
    Uri uri = AccountUris.withAccountId(ContentUris.tripsUri, accountName);
    Cursor c =
            contentResolver.query(
                    uri, TripProjection.projection, "IsEphemeral = 0", null, null);
    checkArgument(c != null, "Failed to query " + uri);
    // cursorToTrips closes the cursor.
    return cursorToTrips(c);
  }

  /** Returns the non-ephemeral trips that have not ended yet. */
  public List<ItineraryEntry> getCurrentTrips(String accountName) {
    checkNotNull(accountName);
    Uri uri = AccountUris.withAccountId(ContentUris.tripsUri, accountName);
    // One instant is used for both the EndDate filter and the computed columns, so they agree.
    long stopDate = System.currentTimeMillis();
    String currentEffectiveAbsTimeInMillisColumn = TripProjection.absMillisFromNowColumn(stopDate);
    String effectivePriorityColumn = TripProjection.priorityColumn(stopDate);
    String sortingPriorityColumn = TripProjection.startPriorityColumn(stopDate);

    String[] extraColumns = {
            currentEffectiveAbsTimeInMillisColumn,
            effectivePriorityColumn,
            sortingPriorityColumn,
    };
    // The computed columns go after the TripProjection columns, so the indices read by
    // cursorToTripRecord still match.
    String[] columns = (String[]) ArrayMerger.merge(TripProjection.projection, extraColumns);
    Cursor c =
            contentResolver.query(
                    uri,
                    columns,
                    "IsEphemeral = 0 AND EndDate>=?",
                    new String[]{String.valueOf(stopDate)},
                    TripProjection.orderBySql());
    checkArgument(c != null, "Failed to query " + uri);
    return cursorToTrips(c);
  }

  /** Returns the destinations matching {@code tripId} with status 1; {@code status} is not used. */
  public List<TimedDestination> getReadyDestinations(String accountName, String tripId, int status) {
    return queryDestinations(
            accountName,
            "_id=? AND DestinationStatus=?",
            new String[] {tripId, "1"});
  }

  /** Returns list of destinations with the specified status. */
  public List<TimedDestination> getDestinationsWithStatus(String accountName, int status) {
    return queryDestinations(
            accountName,
            "DestinationStatus=?",
            new String[] {String.valueOf(status)});
  }

  /** Returns list of trip destinations matching the selection, with the timestamp of last update. */
  private List<TimedDestination> queryDestinations(
          String accountName, String selection, String[] selectionArgs) {
    checkNotNull(accountName);
    Uri uri = AccountUris.withAccountId(ContentUris.tripsDestinationsUri, accountName);
    Cursor c =
            contentResolver.query(uri, DestinationsProjection.projection, selection, selectionArgs, null);
    checkArgument(c != null, "Failed to query for TripDestination list");
    try {
      List<TimedDestination> destinations = new ArrayList<>();
      while (c.moveToNext()) {
        String tripId = c.getString(0);
        String destinationId = c.getString(1);
        destinations.add(
                new TimedDestination(
                        tripId,
                        destinationId,
                        c.getLong(2)));
      }
      return destinations;
    } finally {
      c.close();
    }
  }

  /** Deletes the given tripId. */
  public boolean deleteTrip(String accountName, String tripId) {
    checkNotNull(accountName);
    checkNotNull(tripId);
    Uri uri = AccountUris.withAccountId(ContentUris.tripsUri, accountName);
    // True only when exactly one row was deleted.
    return contentResolver.delete(uri, "_id=?", new String[] {tripId}) == 1;
  }

  /**
   * Converts Profile to related ContentValues for insertion/updation in DB. Fills in missing
   * segment photos and the trip photo on the given trip first.
   */
  public ContentValues toContentValues(TripMessage trip) {
    // Changes the passed trip. A group without a photo gets one built from the configured URL, or
    // stays null when the config has no URL for its destination.
    for (TripDestinationMessage group : trip.groups) {
      if (group.photo == null) {
        Anchor destId = Anchor.fromProto(group.info);
        Ad photo;
        if (!TextUtils.isEmpty(settings.config.getPhotoUrl(destId, 10))) {
          AdBuilder photoBuilder = Ad.newBuilder();
          String photoUrl = settings.config.getPhotoUrl(destId, 10);
          if (photoUrl != null) {
            photoBuilder.setLink(photoUrl);
          }
          photo = (Ad) photoBuilder.build();
        } else {
          photo = null;
        }
        group.photo = photo;
      }
    }
    // The trip photo is set only when missing: first any segment photo with a non-empty link, else
    // the first group's photo, which may be null.
    if (trip.metadata == null && trip.groups.length > 0) {
      for (TripDestinationMessage segment : trip.groups) {
        if (segment.photo != null) {
          if (!segment.photo.getLink().isEmpty()) {
            trip.metadata = segment.photo;
            break;
          }
        }
      }
      if (trip.metadata == null) {
        trip.metadata = trip.groups[0].photo;
      }
    }
    ContentValues values = new ContentValues();
    // _id is trip.name, the key every update, get and delete matches on.
    values.put("_id", trip.name);
    values.put("TripName", trip.label);
    // StartDate and EndDate are left out when the trip has no value for them.
    if (trip.primary != null) {
      values.put("StartDate", trip.primary.getMillis());
    }
    if (trip.secondary != null) {
      values.put("EndDate", trip.secondary.getMillis());
    }
    if (trip.metadata != null) {
      values.put("PhotoData", trip.metadata.toByteArray());
    }
    // The boolean is stored as 1 or 0.
    values.put("UserCreated", trip.enabled ? 1 : 0);
    values.put("TripProto", MessageNano.toByteArray(trip));
    // Refreshed on every insert and update built from these values.
    values.put("LastUpdateTimestamp", System.currentTimeMillis());
    return values;
  }

  /** Returns the trip records read from the cursor, closing it afterwards. */
  public static List<ItineraryEntry> cursorToTrips(Cursor c) {
    try {
      List<ItineraryEntry> trips = new ArrayList<>();
      while (c.moveToNext()) {
        ItineraryEntry trip = cursorToTripRecord(c);
        // Rows whose proto cannot be parsed are skipped, so the list can be shorter than the
        // cursor.
        if (trip != null) {
          trips.add(trip);
        }
      }
      return trips;
    } finally {
      c.close();
    }
  }

  /** Returns the trip record at the cursor's position, or null if its proto can't be read. */
  public static ItineraryEntry cursorToTripRecord(Cursor c) {
    // Relies on the TripProjection order: the proto blob at index 1, then an int, a long and a 0/1
    // flag at indices 2 to 4.
    byte[] blob = c.getBlob(1);
    TripMessage trip = (TripMessage) ProtoParcelUtils.parseFrom(new TripMessage(), blob);
    if (trip == null) {
      return null;
    }
    return new ItineraryEntry(
            trip,
            c.getInt(2),
            c.getLong(3),
            c.getInt(4) == 1);
  }

  /** Returns the fingerprint's bytes as a Base64 encoded string, or an empty string for null. */
  public static String toFingerprint(Color2 fingerprint) {
    // A null fingerprint gives an empty string.
    if (fingerprint == null) {
      return "";
    }
    // URL-safe, unwrapped and unpadded: 4 bytes give 6 characters instead of 8 ending in "==".
    return Base64.encodeToString(fingerprint.getColor().toByteArray(),
            Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
  }
}
