/*
 * Swaps ConstellationPOIs uniqueness from (Fid, Mid) to (Fid, ListId); it expects fid_mid_index
 * from the constellation step to exist.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

final class ReplaceFidMidIndexMigration implements DatabaseMigration {
  @Override
  public final void migrate(SQLiteDatabase db, Context context) {
    db.execSQL("DROP INDEX fid_mid_index");
    db.execSQL("CREATE UNIQUE INDEX  fid_list_id_index ON ConstellationPOIs(Fid,ListId)");
  }
}
