/*
 * Persists an account's itinerary data in two places: ItineraryGraph messages as files under the
 * app's files directory, and DayPlan rows through a ContentResolver. Each row holds the
 * destination id, the creation type, the serialized plan and the write time. When a plan is read
 * back, the row id is copied into it, so a later write can target the same row.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import com.google.common.base.Preconditions;

import com.google.protobuf.nano.MessageNano;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ItineraryStore {
    public final ContentResolver contentResolver;
    public final String cacheDirectory;
    public final FormatHelper protoSerializer;

    public ItineraryStore(Context context, FormatHelper formatHelper) {
        this.contentResolver = context.getContentResolver();
        this.cacheDirectory = context.getFilesDir().getAbsolutePath();
        this.protoSerializer = formatHelper;
    }

    /**
     * Writes to <filesDir>/<account part>/ITINERARIES/<stop part> after creating the directories;
     * the mkdirs result is ignored, so the return value reflects only the file write.
     */
    public final boolean saveGraph(String accountId, StopId stopId, ItineraryGraph itineraryGraph) {
        String graphDirectory = getGraphDirectory(accountId);
        new File(graphDirectory).mkdirs();
        return FileUtils.writeBytes(new File(graphDirectory, getGraphFileName(stopId)), MessageNano.toByteArray(itineraryGraph));
    }

    public final void deleteGraph(String accountId, StopId stopId) {
        String graphDirectory = getGraphDirectory(accountId);
        // Nothing is done when the account directory is missing, and the result of delete is not
        // reported.
        if (new File(graphDirectory).exists()) {
            new File(graphDirectory, getGraphFileName(stopId)).delete();
        }
    }

    public final boolean replaceCuratedItineraries(String accountId, StopId stopId, DayPlan[] dayPlans) {
        for (DayPlan dayPlan : dayPlans) {
            // Every plan is checked before anything is written, so a single non-curated plan
            // throws IllegalArgumentException and leaves the store unchanged.
            Preconditions.checkArgument(dayPlan.getType() == PlaceType.CURATED);
        }
        return insertItineraries(AccountUris.withDestination(ContentUris.itinerariesUri, accountId, stopId).buildUpon().appendQueryParameter("clear_curated_itineraries", "true").build(), stopId, dayPlans);
    }

    public final boolean insertItineraries(Uri uri, StopId stopId, DayPlan[] dayPlans) {
        // One timestamp is taken for the whole batch, so all rows written together share the same
        // LastUpdateTimestamp.
        long currentTimeMillis = System.currentTimeMillis();
        ContentValues[] contentValuesArr = new ContentValues[dayPlans.length];
        for (int i = 0; i < dayPlans.length; i++) {
            contentValuesArr[i] = toContentValues(stopId, dayPlans[i], currentTimeMillis);
        }
        // Returns true only when the provider reports exactly as many inserted rows as plans
        // given; this code does not undo a partial insert.
        return this.contentResolver.bulkInsert(uri, contentValuesArr) == dayPlans.length;
    }

    public final int insertItinerary(String accountId, StopId stopId, DayPlan dayPlan) {
        Uri withAccountId = AccountUris.withAccountId(ContentUris.itinerariesUri, accountId);
        Uri insert = this.contentResolver.insert(withAccountId, toContentValues(stopId, dayPlan, System.currentTimeMillis()));
        if (insert != null) {
            // The new row id comes from the itinerary_id query parameter of the returned URI; if
            // that parameter is absent, Long.parseLong throws NumberFormatException.
            return (int) Long.parseLong(insert.getQueryParameter("itinerary_id"));
        }
        return -1;
    }

    public final List getItineraries(String accountId, StopId stopId) {
        Uri withAccountId = AccountUris.withAccountId(ContentUris.itinerariesUri, accountId);
        // Rows come back with the higher CreationType first, then the newest update first, with
        // _id ascending as the tie-breaker.
        Cursor query = this.contentResolver.query(withAccountId, ItineraryProjection.projection, "DestinationId=?", new String[]{stopId.toString()}, "CreationType DESC, LastUpdateTimestamp DESC, _id ASC");
        // A null cursor throws IllegalStateException naming the URI; the finally block below
        // closes the cursor even when parsing a row throws.
        Preconditions.checkState(query != null, new StringBuilder(String.valueOf(withAccountId).length() + 16).append("Failed to query ").append(withAccountId).toString());
        try {
            ArrayList arrayList = new ArrayList();
            while (query.moveToNext()) {
                arrayList.add(readItinerary(query));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    public final long getLastUpdateTime(String accountId, StopId stopId) {
        Uri withAccountId = AccountUris.withAccountId(ContentUris.itinerariesUri, accountId);
        Cursor query = this.contentResolver.query(withAccountId, new String[]{"LastUpdateTimestamp"}, "DestinationId=? AND CreationType=1", new String[]{stopId.toString()}, null);
        Preconditions.checkState(query != null, new StringBuilder(String.valueOf(withAccountId).length() + 16).append("Failed to query ").append(withAccountId).toString());
        try {
            // Only rows with CreationType 1 are read; no sort order is given, so the timestamp
            // comes from whichever row is returned first, and 0 is returned when no row matches.
            return query.moveToFirst() ? query.getLong(0) : 0;
        } finally {
            query.close();
        }
    }

    public final DayPlan getItinerary(String accountId, int itineraryId) {
        Uri withAccountId = AccountUris.withAccountId(ContentUris.itinerariesUri, accountId);
        Cursor query = this.contentResolver.query(withAccountId, ItineraryProjection.projection, "_id=?", new String[]{String.valueOf(itineraryId)}, null);
        Preconditions.checkState(query != null, new StringBuilder(String.valueOf(withAccountId).length() + 16).append("Failed to query ").append(withAccountId).toString());
        try {
            return query.moveToFirst() ? readItinerary(query) : null;
        } finally {
            query.close();
        }
    }

    /**
     * Expects the projection to put the row id in column 0 and the serialized plan in column 1;
     * the row id overwrites the id inside the parsed plan.
     */
    private static DayPlan readItinerary(Cursor cursor) {
        int id = cursor.getInt(0);
        DayPlan dayPlan = (DayPlan) MessageBase.parseFrom(DayPlan.DEFAULT_INSTANCE, cursor.getBlob(1));
        dayPlan.id = id;
        return dayPlan;
    }

    private static ContentValues toContentValues(StopId stopId, DayPlan dayPlan, long timestamp) {
        ContentValues contentValues = new ContentValues();
        // An id of 0 or below leaves _id unset, so the provider assigns one; a positive id is
        // written as _id.
        if (dayPlan.id > 0) {
            contentValues.put("_id", Integer.valueOf(dayPlan.id));
        }
        contentValues.put("DestinationId", stopId.toString());
        contentValues.put("CreationType", Integer.valueOf(dayPlan.getType().getNumber()));
        contentValues.put("ItineraryProto", dayPlan.toByteArray());
        contentValues.put("LastUpdateTimestamp", Long.valueOf(timestamp));
        return contentValues;
    }

    public final String getGraphDirectory(String accountId) {
        Preconditions.checkNotNull(accountId, "AccountId must not be empty");
        // A null Locale means String.format applies no localization; the check above rejects only
        // a null accountId, and an empty one passes.
        return String.format(null, "%s/%s/%s", new Object[]{this.cacheDirectory, UrlCodec.appendEncodedParam("USER_", accountId), "ITINERARIES"});
    }

    public static String getGraphFileName(StopId stopId) {
        String idString = stopId.toString();
        return UrlCodec.appendEncodedParam("itinerary_graph_", idString);
    }

}
