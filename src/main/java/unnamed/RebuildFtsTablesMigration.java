/*
 * Rebuilds EntityFts and then CategoryFts the same way: rename the table aside, create it anew
 * from GuideDatabaseHelper's SQL, copy the named columns back and drop the renamed copy.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

final class RebuildFtsTablesMigration implements DatabaseMigration {
    @Override
    public final void migrate(SQLiteDatabase sqLiteDatabase, Context context) {
        rebuildFtsTable(sqLiteDatabase, "EntityFts", GuideDatabaseHelper.createEntityFtsSql, "Mid, Name");
        rebuildFtsTable(sqLiteDatabase, "CategoryFts", GuideDatabaseHelper.createCategoryFtsSql, "Mid, CategoryMid, CategoryText");
    }

    // Recreates the table from the given CREATE statement, copying the listed columns over from the old table.
    private static void rebuildFtsTable(SQLiteDatabase sqLiteDatabase, String str, String str2, String str3) {
        String concat = String.valueOf(str).concat("_tmp");
        // Capacity 24 is the length of the fixed text "ALTER TABLE ", " RENAME TO " and ";"; it is
        // only a sizing hint.
        StringBuilder stringBuilder = new StringBuilder(((String.valueOf(str).length() + 24) + String.valueOf(concat).length()));
        stringBuilder.append("ALTER TABLE ").append(str).append(" RENAME TO ").append(concat).append(";");
        sqLiteDatabase.execSQL(stringBuilder.toString());
        // Runs after the rename so the new table can take the original name, which the INSERT
        // below then targets.
        sqLiteDatabase.execSQL(str2);
        StringBuilder stringBuilder2 = new StringBuilder(((((String.valueOf(str).length() + 30) + String.valueOf(str3).length()) + String.valueOf(str3).length()) + String.valueOf(concat).length()));
        // For EntityFts this builds "INSERT INTO EntityFts(Mid, Name)  SELECT Mid, Name FROM
        // EntityFts_tmp;", so every listed column must exist in both tables.
        stringBuilder2.append("INSERT INTO ").append(str).append("(").append(str3).append(")  SELECT ").append(str3).append(" FROM ").append(concat).append(";");
        sqLiteDatabase.execSQL(stringBuilder2.toString());
        StringBuilder stringBuilder3 = new StringBuilder((String.valueOf(concat).length() + 12));
        stringBuilder3.append("DROP TABLE ").append(concat).append(";");
        sqLiteDatabase.execSQL(stringBuilder3.toString());
    }
}
