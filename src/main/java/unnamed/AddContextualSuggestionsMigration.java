/*
 * Schema step that adds a nullable ContextualSuggestions BLOB column to the existing
 * LandmarkContext table.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

final class AddContextualSuggestionsMigration implements DatabaseMigration {
  @Override
  public final void migrate(SQLiteDatabase db, Context context) {
    db.execSQL("ALTER TABLE LandmarkContext ADD ContextualSuggestions BLOB;");
  }
}
