/*
 * Adds an IsEphemeral integer column to Trips; existing rows read 0 until set.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

final class TripsEphemeralColumnMigration implements DatabaseMigration {
    @Override
    public final void migrate(SQLiteDatabase sqLiteDatabase, Context context) {
        sqLiteDatabase.execSQL("ALTER TABLE Trips ADD IsEphemeral INTEGER DEFAULT 0;");
    }
}
