package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.travel.onthego.libs.contentproviders.GuideDatabaseHelper.GuideSchemaMigrationV1;

/**
 * The first schema version: the version 1 tables, which the later migrations alter.
 */
final class InitialSchemaMigration implements DatabaseMigration {
  @Override
  public final void migrate(SQLiteDatabase db, Context context) {
    new GuideSchemaMigrationV1().apply(db);
  }
}
