/*
 * One migration step applied to an open SQLite database, with a Context.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public interface DatabaseMigration
{
    void migrate(final SQLiteDatabase database, final Context context);
}
