/*
 * Looks up the weather report row for a destination whose validity window contains a given time
 * and turns it into a ResultInfo. The ResultInfo holds the start time, the end time and a comfort
 * code.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class TripStore {

    public final ContentResolver contentResolver;

    TripStore(Context context) {
        contentResolver = context.getContentResolver();
    }

    /**
     * The window is half-open, ValidFrom <= now < ValidUntil; for example, now=100 matches a row
     * valid from 100 to 200 but not one valid from 50 to 100. Only the first row is used, null is
     * returned when no row matches, and an unknown comfort number becomes Comfort.UNKNOWN.
     */
    public final ResultInfo getResultInfo(String accountName, StopId stopId, long now) {
        Uri uri = AccountUris.withAccountId(ContentUris.weatherReportsUri, accountName);
        try (Cursor c = contentResolver.query(uri,
                WeatherProjection.projection,
                "DestinationId = ? AND ValidFrom <= ?  AND ValidUntil > ?",
                new String[]{stopId.toString(), String.valueOf(now), String.valueOf(now)},
                null)) {
            if (c.getCount() == 0) {
                return null;
            } else {
                c.moveToFirst();
                return (ResultInfo) ResultInfo.newBuilder().setStartTime(c.getLong(0)).setEndTime(c.getLong(1)).setResultCode((Comfort) ObjectUtils.coalesce(Comfort.forNumber(c.getInt(2)), Comfort.UNKNOWN)).build();
            }
        }
    }
}
