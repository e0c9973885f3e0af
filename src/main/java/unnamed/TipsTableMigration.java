/*
 * Creates the Tips table only when AppVersionInfo.isDevBuild returns true for the context;
 * otherwise this migration changes nothing. Each tip row is tied by a cascading foreign key to the
 * EntityData row with its Mid.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

final class TipsTableMigration implements DatabaseMigration {
    @Override
    public final void migrate(SQLiteDatabase sqLiteDatabase, Context context) {
        if (AppVersionInfo.isDevBuild(context)) {
            sqLiteDatabase.execSQL("CREATE TABLE Tips (_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, TipProto BLOB, Mid TEXT NOT NULL,  FOREIGN KEY (Mid) REFERENCES EntityData(Mid) ON DELETE CASCADE);");
        }
    }
}
