/*
 * Drops any ItineraryData table, with no error if it is absent, then creates Itineraries with an
 * AUTOINCREMENT _id, a required DestinationId, a proto blob and an update timestamp.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

final class CreateItinerariesMigration implements DatabaseMigration {
  @Override
  public final void migrate(SQLiteDatabase db, Context context) {
    db.execSQL("DROP TABLE IF EXISTS ItineraryData;");
    db.execSQL("CREATE TABLE Itineraries (_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, DestinationId TEXT NOT NULL, CreationType INTEGER DEFAULT 0, ItineraryProto BLOB NOT NULL, LastUpdateTimestamp INTEGER NOT NULL);");
  }
}
