/*
 * Opens one SQLite database per tracking id and keeps one helper per file name in a process-wide
 * map. Schema versions index into migrations: onCreate replays every step from 0, and onUpgrade
 * replays the steps from the old version onward. The static block stops class loading unless there
 * is one step per version. Each helper enables write-ahead logging and every connection turns on
 * foreign keys.
 */
package unnamed;

import android.support.v4.util.SimpleArrayMap;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link SQLiteOpenHelper} that manages Guide's storage database, one per id.
 */
public final class GuideDatabaseHelper extends SQLiteOpenHelper {
  // Migration i upgrades the schema from version i to i + 1; onCreate runs all of them.
  public static final DatabaseMigration[] migrations = {new InitialSchemaMigration(), new AddUserCreatedToTripsMigration(), new EmptyMigration(), new CreateItinerariesMigration(), new TripsEphemeralColumnMigration(), new CuratedMoodsTableMigration(), new MuseumEventsTableMigration(), new RebuildFtsTablesMigration(), new TipsTableMigration(), new ConstellationTablesMigration(), new InsertStarredPlacesListMigration(), new AddContextualSuggestionsMigration(), new CreateDismissedItemsMigration(), new CreateDownloadWebPageJobsMigration(), new ReplaceFidMidIndexMigration()};
  /**
   * Maps database file name to its helper; every access in this class holds this map's lock.
   */
  public static final SimpleArrayMap instances = new SimpleArrayMap();
  /**
   * Full-text table statements built once in the static block, with the tokenizer chosen by
   * platform level.
   */
  public static final String createCategoryFtsSql;
  public static final String createEntityFtsSql;

  private static String getTokenizer() {
    if (Build.VERSION.SDK_INT >= 21) {
      return "unicode61";
    }
    return "simple";
  }

  /**
   * The first call for an id creates, configures and caches the helper; later calls return that
   * instance and ignore the passed context. A null id throws before the map is touched.
   */
  public static GuideDatabaseHelper getInstance(Context context, String trackingId) {
    Preconditions.checkNotNull(trackingId);
    String databaseFileName = getDatabaseFileName(trackingId);
    synchronized (instances) {
      GuideDatabaseHelper guideDatabaseHelper = (GuideDatabaseHelper) instances.get(databaseFileName);
      if (guideDatabaseHelper == null) {
        String name = String.valueOf(databaseFileName);
        Logger.info(name.length() != 0 ? "created database for ".concat(name) : new String("created database for "));
        guideDatabaseHelper = new GuideDatabaseHelper(context, trackingId);
        guideDatabaseHelper.setWriteAheadLoggingEnabled(true);
        instances.put(databaseFileName, guideDatabaseHelper);
      }
      return guideDatabaseHelper;
    }
  }

  private GuideDatabaseHelper(Context context, String trackingId) {
    // Version 15 must equal migrations.length, which the static block checks.
    super(context, getDatabaseFileName(trackingId), null, 15);
    this.context = context;
  }

  private static String getDatabaseFileName(String trackingId) {
    // For example, id abc gives Guide_abc.
    return String.format("Guide_%s", new Object[] {trackingId});
  }

  public Context context;

  @Override
  public final void onCreate(SQLiteDatabase db) {
    String path = String.valueOf(db.getPath());
    Logger.debug(path.length() != 0 ? "onCreate for ".concat(path) : new String("onCreate for "));
    for (DatabaseMigration migration : migrations) {
      migration.migrate(db, this.context);
    }
  }

  @Override
  public final void onConfigure(SQLiteDatabase db) {
    super.onConfigure(db);
    // Runs on every open before onCreate or onUpgrade, so foreign key constraints also hold while
    // migrations run.
    db.execSQL("PRAGMA foreign_keys=ON;");
  }

  @Override
  public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    StringBuilder sb = new StringBuilder(33);
    sb.append("onUpgrade ");
    sb.append(oldVersion);
    sb.append(" ");
    sb.append(newVersion);
    while (oldVersion < newVersion) {
      migrations[oldVersion].migrate(db, this.context);
      oldVersion++;
    }
  }

  /**
   * Only a successful delete evicts the cached helper, so the next getInstance for the id builds a
   * new one; after a failed delete the old helper stays cached.
   */
  public static boolean deleteDatabase(Context context, String trackingId) {
    String databaseFileName = getDatabaseFileName(trackingId);
    long length = context.getDatabasePath(databaseFileName).length();
    boolean deleteDatabase = context.deleteDatabase(databaseFileName);
    StringBuilder sb = new StringBuilder(String.valueOf(databaseFileName).length() + 54);
    sb.append("deleted: ");
    sb.append(deleteDatabase);
    sb.append(" database for ");
    sb.append(databaseFileName);
    sb.append(" size:");
    sb.append(length);
    if (deleteDatabase) {
      synchronized (instances) {
        instances.remove(databaseFileName);
      }
    }
    return deleteDatabase;
  }

  /**
   * Skips SQLite sidecar files and keeps names that split on underscore into exactly Guide and one
   * id: Guide_abc yields abc, while Guide_a_b and Guide_abc-wal are dropped.
   */
  public static List listDatabases(Context context) {
    ArrayList databases = new ArrayList();
    for (String str : context.databaseList()) {
      if (!str.endsWith("-journal") && !str.endsWith("-shm") && !str.endsWith("-wal")) {
        String[] split = str.split("_");
        if (split.length == 2 && split[0].equals("Guide")) {
          databases.add(new TextHolder(split[1]));
        }
      }
    }
    return databases;
  }

  static {
    // Class initialization fails with IllegalArgumentException if the step count and the schema
    // version differ.
    Preconditions.checkArgument(15 == migrations.length);
    String tokenizer = String.valueOf(getTokenizer());
    StringBuilder sb = new StringBuilder(tokenizer.length() + 83);
    sb.append("CREATE VIRTUAL TABLE EntityFts USING fts4(Mid TEXT NOT NULL, Name TEXT, tokenize=");
    sb.append(tokenizer);
    sb.append(");");
    createEntityFtsSql = sb.toString();
    String tokenizer2 = String.valueOf(getTokenizer());
    StringBuilder sb2 = new StringBuilder(tokenizer2.length() + 111);
    sb2.append("CREATE VIRTUAL TABLE CategoryFts USING fts4(Mid TEXT NOT NULL, CategoryMid TEXT, CategoryText TEXT, tokenize=");
    sb2.append(tokenizer2);
    sb2.append(");");
    createCategoryFtsSql = sb2.toString();
  }
}
