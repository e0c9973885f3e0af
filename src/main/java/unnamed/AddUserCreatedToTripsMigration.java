/*
 * Schema step adding a UserCreated integer column to Trips; existing rows read as 0 through the
 * default.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

final class AddUserCreatedToTripsMigration implements DatabaseMigration {
  @Override
  public final void migrate(SQLiteDatabase db, Context context) {
    db.execSQL("ALTER TABLE Trips ADD UserCreated INTEGER DEFAULT 0;");
  }
}
