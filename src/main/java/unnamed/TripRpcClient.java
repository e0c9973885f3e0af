/*
 * Reads and writes per-account mood data through the ContentResolver: one curated mood list per
 * destination, and the full list of moods. saveCuratedMood stores the serialized SuggestionList
 * together with the current wall-clock time. getCuratedMood reads back the first row for that
 * destination, and getMoods parses every row of the moods URI. Both readers close their cursors
 * through try-with-resources.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class TripRpcClient {

    public final AccountChangeListener accountChangeListener;
    public final ContentResolver contentResolver;

    public TripRpcClient(Context context, AccountChangeListener accountChangeListener) {
        contentResolver = context.getContentResolver();
        this.accountChangeListener = accountChangeListener;
    }

    /**
     * A null argument throws NullPointerException before anything is written. The method returns
     * true only when bulkInsert reports that the single row was stored.
     */
    public final boolean saveCuratedMood(String accountName, StopId stopId, SuggestionList curatedMood) {
        Preconditions.checkNotNull(accountName);
        Preconditions.checkNotNull(stopId);
        Preconditions.checkNotNull(curatedMood);
        Uri uri = AccountUris.withAccountId(ContentUris.curatedMoodsUri, accountName);
        ContentValues contentValues = new ContentValues();
        contentValues.put("DestinationId", stopId.toString());
        contentValues.put("CuratedMoodProto", curatedMood.toByteArray());
        // The stamp is taken from the system clock, not from a now value passed in by the caller
        // as DataStore does.
        contentValues.put("LastUpdateTimestamp", System.currentTimeMillis());

        return contentResolver.bulkInsert(uri, new ContentValues[]{contentValues}) == 1;
    }


    /**
     * Moods come back in Id order, and column 0 of each row is parsed as a MoodMessage.
     */
    public final List getMoods(String accountName) {
        Preconditions.checkNotNull(accountName);
        Uri uri = getMoodsUri(accountName);
        // With no selection, every mood row of the account is read.
        try (Cursor cursor = contentResolver
                .query(uri, MoodProjection.projection, null /* selection */, null /* selectionArgs */,
                        "Id ASC")) {
            List<MoodMessage> arrayList = new ArrayList<MoodMessage>();
            while (cursor.moveToNext()) {
                arrayList.add((MoodMessage) AnyProtoUtils.parseFrom(MoodMessage.getDefaultInstance(), cursor.getBlob(0)));
            }
            return arrayList;
        }
    }

    /**
     * Returns the first row's SuggestionList for the destination, or null when no row exists.
     */
    public final SuggestionList getCuratedMood(String accountName, StopId stopId) {
        Uri uri = AccountUris.withAccountId(ContentUris.curatedMoodsUri,
                Preconditions.checkNotNull(accountName));
        try (Cursor cursor = contentResolver.query(uri,
                CuratedMoodColumns.columns,
                "DestinationId=?",
                new String[]{stopId.toString()},
                null)) {
            if (cursor.moveToFirst())
                return (SuggestionList) AnyProtoUtils.parseFrom(SuggestionList.getDefaultInstance(), cursor.getBlob(0));
            else
                return null;
        }
    }

    /**
     * checkNotNull throws NullPointerException for a null account before the URI is built.
     */
    public static Uri getMoodsUri(String accountName) {
        Preconditions.checkNotNull(accountName);
        return AccountUris.withAccountId(ContentUris.moodsUri, accountName);
    }

}
