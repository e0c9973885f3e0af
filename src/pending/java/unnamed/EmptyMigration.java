package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Applying this migration leaves the database and context untouched.
 */
final class EmptyMigration implements DatabaseMigration {
    @Override
    public final void apply(SQLiteDatabase sqLiteDatabase, Context context) {
    }
}
