/*
 * Builds the list and list-entry tables, each keyed by an AUTOINCREMENT UpdateId with sync and
 * deletion flags, then indexes them: lists are unique per (ServerId, ClientId), and entries are
 * found by ListId and unique per (Fid, Mid).
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Creates the ConstellationLists and ConstellationPOIs tables with their indexes.
 */
final class ConstellationTablesMigration implements DatabaseMigration {
  @Override
  public final void migrate(SQLiteDatabase db, Context context) {
    db.execSQL("CREATE TABLE ConstellationLists (UpdateId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, ServerId TEXT, ClientId TEXT, SyncToken TEXT, ListType INTEGER NOT NULL, ListDescriptorProto BLOB NOT NULL, Synced INTEGER, ForDeletion INTEGER, LastModificationTimestamp INTEGER DEFAULT 0);");
    db.execSQL("CREATE TABLE ConstellationPOIs (UpdateId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, Fid TEXT, Mid TEXT NOT NULL, ListId TEXT NOT NULL, ListEntryProto BLOB NOT NULL, Synced INTEGER, ForDeletion INTEGER, LastModificationTimestamp INTEGER DEFAULT 0);");
    db.execSQL("CREATE UNIQUE INDEX  id_index ON ConstellationLists(ServerId,ClientId)");
    db.execSQL("CREATE INDEX  list_id_index ON ConstellationPOIs(ListId)");
    db.execSQL("CREATE UNIQUE INDEX  fid_mid_index ON ConstellationPOIs(Fid,Mid)");
    // Seeding sqlite_sequence makes AUTOINCREMENT give new ConstellationPOIs rows an UpdateId one
    // above this stored value instead of starting from 1.
    db.execSQL("INSERT INTO sqlite_sequence (name, seq) values ('ConstellationPOIs','4611686018427387902')");
  }
}
