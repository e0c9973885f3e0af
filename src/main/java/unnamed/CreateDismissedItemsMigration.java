/*
 * Creates DismissedItems, holding at most one row per text ItemId with a timestamp that defaults
 * to 0.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

final class CreateDismissedItemsMigration implements DatabaseMigration {
  @Override
  public final void migrate(SQLiteDatabase db, Context context) {
    db.execSQL("CREATE TABLE DismissedItems (ItemId TEXT NOT NULL PRIMARY KEY, Timestamp INTEGER DEFAULT 0);");
  }
}
