/*
 * Creates the CuratedMoods table keyed by DestinationId, so each destination holds at most one
 * proto row; LastUpdateTimestamp is 0 unless supplied.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

final class CuratedMoodsTableMigration implements DatabaseMigration {
    @Override
    public final void migrate(SQLiteDatabase sqLiteDatabase, Context context) {
        sqLiteDatabase.execSQL("CREATE TABLE CuratedMoods (DestinationId TEXT NOT NULL, CuratedMoodProto BLOB NOT NULL, LastUpdateTimestamp INTEGER DEFAULT 0, PRIMARY KEY (DestinationId));");
    }
}
