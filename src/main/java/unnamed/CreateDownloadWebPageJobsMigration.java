/*
 * Creates a table mapping each TravelBoardId, its primary key, to one required JobId plus a
 * creation timestamp defaulting to 0.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

final class CreateDownloadWebPageJobsMigration implements DatabaseMigration {
  @Override
  public final void migrate(SQLiteDatabase db, Context context) {
    db.execSQL("CREATE TABLE DownloadWebPageJobsTable (TravelBoardId TEXT NOT NULL PRIMARY KEY, JobId TEXT NOT NULL, CreationTimestamp INTEGER DEFAULT 0);");
  }
}
