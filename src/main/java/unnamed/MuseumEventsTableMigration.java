/*
 * Creates the MuseumEvents table with one row per Mid, whose cascading foreign key ties each row
 * to the EntityData row with the same Mid.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

final class MuseumEventsTableMigration implements DatabaseMigration {
    @Override
    public final void migrate(SQLiteDatabase sqLiteDatabase, Context context) {
        sqLiteDatabase.execSQL("CREATE TABLE MuseumEvents (Mid TEXT NOT NULL PRIMARY KEY, MuseumEventsProto BLOB, FOREIGN KEY (Mid) REFERENCES EntityData(Mid) ON DELETE CASCADE);");
    }
}
