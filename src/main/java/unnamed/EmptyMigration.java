/*
 * A DatabaseMigration whose migrate does nothing, leaving the schema and data unchanged.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

final class EmptyMigration implements DatabaseMigration {
    @Override
    public final void migrate(SQLiteDatabase sqLiteDatabase, Context context) {
    }
}
