/*
 * Data step that adds one starred-places list row; it runs right after the step that creates
 * ConstellationLists.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Inserts the list built by {@link ConstellationDao#buildStarredPlacesValues()}.
 */
final class InsertStarredPlacesListMigration implements DatabaseMigration {
  @Override
  public final void migrate(SQLiteDatabase db, Context context) {
    ConstellationDao.insertList(db, ConstellationDao.buildStarredPlacesValues());
  }
}
