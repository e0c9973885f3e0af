package com.google.android.apps.travel.onthego.libs.contentproviders;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.v4.util.SimpleArrayMap;

import com.google.android.libraries.stitch.util.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Creates and upgrades per account guide databases.
 */
public final class GuideDatabaseHelper extends SQLiteOpenHelper {

  /**
   * Also serves as the index bound for SCHEMA_MIGRATIONS in onUpgrade. A new version needs a
   * migration appended and both this and DATABASE_VERSIONS raised together, or onUpgrade reads
   * past the array.
   */
  private static final int VERSION = 2;

  /**
   * Order is the version order. Entry i moves a database from version i to version i + 1, so
   * entries must only ever be appended.
   */
  private static final SchemaMigration[] SCHEMA_MIGRATIONS =
      new SchemaMigration[] {
          new GuideSchemaMigrationV1(),
          new GuideSchemaMigrationV2()
      };

  /**
   * Checked against the array length when the class loads; a mismatch fails class initialization.
   * VERSION itself is not part of this check.
   */
  private static final int DATABASE_VERSIONS = 2;
  static {
    Preconditions.checkState(DATABASE_VERSIONS == SCHEMA_MIGRATIONS.length);
  }

  /**
   * Cache for getDatabaseHelper. The cache ensures that there is
   * only one DatabaseHelper for each database name.
   */
  private static final SimpleArrayMap<String, GuideDatabaseHelper> helpers =
      new SimpleArrayMap<>();

  /**
   * Returns the shared DatabaseHelper for the guide database of the given account.
   */
  public static GuideDatabaseHelper getDatabaseHelper(
      Context context, String accountId) {

    // A null account id throws here instead of producing a helper.
    Preconditions.checkNotNull(accountId);

    final String databaseName = getDatabaseName(accountId);

    // The lock makes concurrent callers share one helper per database name. Entries are never
    // removed, so each helper lives as long as the process.
    synchronized (helpers) {
      GuideDatabaseHelper helper = helpers.get(databaseName);
      if (helper == null) {
        // Only the first caller's context is kept for this account; later callers get the same
        // helper whatever context they pass.
        helper = new GuideDatabaseHelper(context, accountId);
        helpers.put(databaseName, helper);
      }

      return helper;
    }
  }

  private GuideDatabaseHelper(Context context, String accountId) {
    super(context, getDatabaseName(accountId), null, VERSION);
  }


  /**
   * For example, account "abc" maps to "Guide_abc". getGuideDatabases parses names in this format,
   * so the two must change together.
   */
  private static String getDatabaseName(final String accountId) {
    return String.format("Guide_%s", accountId);
  }

  /**
   * Create the database schema for the fresh install of the app.
   */
  @Override
  public void onCreate(SQLiteDatabase db) {
    // A fresh database runs every migration in order, so it ends with the same schema as an
    // upgraded one. V2 alters Trips, which V1 creates.
    for (SchemaMigration migration : SCHEMA_MIGRATIONS) {
      migration.apply(db);
    }
  }

  @Override
  public void onConfigure(final SQLiteDatabase db) {
    // Runs on every open, so the ON DELETE CASCADE clauses in the schema take effect. Without it
    // SQLite does not enforce foreign keys.
    super.onConfigure(db);
    db.setForeignKeyConstraintsEnabled(true);
  }

  /**
   * The onUpgrade method is called whenever the VERSION is increased.
   */
  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Example: oldVersion 1 and newVersion 2 runs only SCHEMA_MIGRATIONS[1], the V2 migration.
    int previousVersion = oldVersion;
    while (previousVersion < newVersion) {
      SCHEMA_MIGRATIONS[previousVersion].apply(db);
      ++previousVersion;
    }
  }

  /**
   * Returns info for every guide database stored for this app, one per account.
   */
  public static List<GuideDatabaseInfo> getGuideDatabases(Context context) {
    // Returns one entry per file named Guide_<id>. An id containing "_" splits into more than two
    // parts and is not listed.
    List<GuideDatabaseInfo> guideDatabases = new ArrayList<>();
    for (String databaseName : context.databaseList()) {
      // Skip SQLite journal, write-ahead-log and shared-memory files.
      if (databaseName.endsWith("-journal") || databaseName.endsWith("-wal")
          || databaseName.endsWith("-shm")) {
        continue;
      }
      String[] nameParts = databaseName.split("_");
      if (nameParts.length == 2 && nameParts[0].equals("Guide")) {
        guideDatabases.add(new GuideDatabaseInfo(nameParts[1]));
      }
    }
    return guideDatabases;
  }

  /**
   * Builds the full version 1 schema. Deleting a Trips row cascades to Destinations. Deleting an
   * EntityData row cascades to LandmarkSignals, LandmarkContext and Reviews, but fails while a
   * DestinationEntities row still references it.
   */
  public static final class GuideSchemaMigrationV1 implements SchemaMigration {
    @Override
    public void apply(final SQLiteDatabase db) {
      String createTripsTable = "CREATE TABLE Trips ("
          + "_id TEXT NOT NULL PRIMARY KEY"
          + ", TripName TEXT"
          + ", StartDate INTEGER"
          + ", EndDate INTEGER"
          + ", PhotoData BLOB"
          + ", TripStatus INTEGER DEFAULT 0"
          + ", LastUpdateTimestamp INTEGER DEFAULT 0"
          + ", TripProto BLOB NOT NULL"
          + ");";
      db.execSQL(createTripsTable);

      String createMoodsTable =
          "CREATE TABLE Moods ("
              + "Id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT"
              + ", MoodId TEXT NOT NULL UNIQUE"
              + ", MoodProto BLOB NOT NULL"
              + ");";
      db.execSQL(createMoodsTable);

      // The key is the (TripId, DestinationId) pair, so one destination can appear under several
      // trips.
      String createDestinationsTable = "CREATE TABLE Destinations ("
          + "TripId TEXT NOT NULL"
          + ", DestinationId TEXT NOT NULL"
          + ", DestinationStatus INTEGER DEFAULT 0"
          + ", LastUpdateTimestamp INTEGER DEFAULT 0"
          + ", PRIMARY KEY (TripId"
          + ", DestinationId)"
          + " FOREIGN KEY (TripId)"
          + " REFERENCES Trips(_id)"
          + " ON DELETE CASCADE);";
      db.execSQL(createDestinationsTable);

      String createEntityDataTable = "CREATE TABLE EntityData ("
          + "Mid TEXT NOT NULL PRIMARY KEY"
          + ", EntityProto BLOB NOT NULL"
          + ", RatingHistogram BLOB"
          + ",IsAttraction INTEGER DEFAULT 1"
          + ", DetailLevel INTEGER NOT NULL DEFAULT 3"
          + ", LastUpdateTimestamp INTEGER DEFAULT 0"
          + ");";
      db.execSQL(createEntityDataTable);

      // Create the table containing the landmark signal fields that we depend on.
      String createLandmarkSignalsTable = "CREATE TABLE LandmarkSignals ("
          + "Mid TEXT NOT NULL PRIMARY KEY"
          + ", Name TEXT DEFAULT ''"
          + ", TouristAttractionScore REAL NOT NULL"
          + ", LatE7 INTEGER"
          + ", LngE7 INTEGER"
          + ", StructuredOpenHoursProto BLOB"
          + ", IndoorType INTEGER DEFAULT 0"
          + ", FOREIGN KEY (Mid)"
          + " REFERENCES EntityData(Mid)"
          + " ON DELETE CASCADE"
          + ");";
      db.execSQL(createLandmarkSignalsTable);

      // Create the table that contains data related to user's personal experience
      // with a place.
      String createLandmarkContextTable = "CREATE TABLE LandmarkContext ("
          + "Mid TEXT NOT NULL PRIMARY KEY"
          + ", LandmarkVisitDataProto BLOB"
          + ", PersonalScore REAL NOT NULL DEFAULT -1"
          + ", FOREIGN KEY (Mid)"
          + " REFERENCES EntityData(Mid)"
          + " ON DELETE CASCADE);";
      db.execSQL(createLandmarkContextTable);

      // Create the table containing user reviews for destination entities.
      final String createReviewsTable = "CREATE TABLE Reviews ("
          + "_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT"
          + ", ReviewerName TEXT"
          + ", ReviewerImageUrl TEXT"
          + ", Text TEXT"
          + ", StarRating INTEGER"
          + ", Timestamp INTEGER"
          + ", Mid TEXT NOT NULL"
          + ",  FOREIGN KEY (Mid)"
          + " REFERENCES EntityData(Mid)"
          + " ON DELETE CASCADE);";
      db.execSQL(createReviewsTable);

      // Create the table containing weather reports for destinations.
      String createWeatherReportsTable = "CREATE TABLE WeatherReports ("
          + "DestinationId TEXT NOT NULL"
          + ", ValidFrom INTEGER NOT NULL"
          + ", ValidUntil INTEGER NOT NULL"
          + ", WeatherPleasantness INTEGER NOT NULL"
          + ", PRIMARY KEY (DestinationId"
          + ", ValidFrom));";
      db.execSQL(createWeatherReportsTable);


      // Create the table for holding user star and wishlist information.
      String createStarredPlacesTable = "CREATE TABLE StarredPlaces ("
          + "Mid TEXT NOT NULL PRIMARY KEY"
          + ", StarStatus INTEGER NOT NULL"
          + ", Timestamp INTEGER DEFAULT 0"
          + ",IsLocal INTEGER DEFAULT 1"
          +");";
      db.execSQL(createStarredPlacesTable);

      // Create the tables with full text search enabled to use for FTS query.
      String createEntityFtsTable = "CREATE VIRTUAL TABLE EntityFts"
          + " USING fts4("
          + "Mid TEXT NOT NULL"
          + ", Name TEXT"
          + ");";
      db.execSQL(createEntityFtsTable);

      String createCategoryFtsTable = "CREATE VIRTUAL TABLE CategoryFts USING fts4("
          + "Mid TEXT NOT NULL"
          + ", CategoryMid TEXT"
          + ", CategoryText TEXT"
          + ");";
      db.execSQL(createCategoryFtsTable);

      // Create the table for storing TNT protos.
      String createTntTable = "CREATE TABLE Tnt ("
          + "Mid TEXT NOT NULL PRIMARY KEY"
          + ", TntProto BLOB"
          + ");";
      db.execSQL(createTntTable);

      // Create the table for storing visited places.
      String createVisitedPlacesTable = "CREATE TABLE VisitedPlaces ("
          + "Mid TEXT NOT NULL PRIMARY KEY"
          + ", VisitedPlacesProto BLOB"
          + ");";
      db.execSQL(createVisitedPlacesTable);

      // Create table of entity mids per destination.
      String createDestEntitiesTable = "CREATE TABLE DestinationEntities ("
          + "DestinationId TEXT NOT NULL"
          + ", Mid TEXT NOT NULL"
          + ", PRIMARY KEY (DestinationId"
          + ", Mid), FOREIGN KEY (Mid"
          + ") REFERENCES EntityData(Mid));";
      // This foreign key has no ON DELETE clause, so it blocks deleting referenced EntityData rows
      // instead of cascading.
      db.execSQL(createDestEntitiesTable);

      // Create destination metadata table.
      String createDestMetaDataTable = "CREATE TABLE DestinationMetadata ("
          + "DestinationId TEXT NOT NULL"
          + ", Mid TEXT NOT NULL"
          + ", Position INTEGER"
          + ", PRIMARY KEY (DestinationId"
          + ", Mid)"
          + ");";
      db.execSQL(createDestMetaDataTable);

      // Create top categories table.
      String createTopCategoriesTable = "CREATE TABLE TopCategories ("
          + "_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT"
          + ", DestinationId TEXT NOT NULL"
          + ", CategoryMid TEXT"
          + ", CategoryText TEXT"
          + ");";
      db.execSQL(createTopCategoriesTable);
    }
  }

  /**
   * Migrates the schema from V1 to V2 by adding the UserCreated column to the Trips table.
   */
  static final class GuideSchemaMigrationV2 implements SchemaMigration {
    @Override
    public void apply(final SQLiteDatabase db) {
      String addUserCreated = "ALTER TABLE Trips"
          + " ADD UserCreated INTEGER DEFAULT 0;";
      // Existing Trips rows get UserCreated 0 from the column default.
      db.execSQL(addUserCreated);
    }
  }

  public static final class MoodsQuery {
    public static final String[] PROJECTION = {
        "MoodProto",
    };
  }

  public static final class TripDestinationsQuery {
    public static final String[] PROJECTION = {
        "Destinations.TripId",
        "Destinations.DestinationId",
        "Destinations.LastUpdateTimestamp",
    };
  }

  public static final class TripMetadataQuery {
    public static final String[] PROJECTION = {
        "_id",
        "TripProto",
        "TripStatus",
        "LastUpdateTimestamp",
    };

    /**
     * Returns a select clause term to calculate the absolute number of milliseconds of a given
     * trip from now. Used in a select query to compute the order clause for trip metadata.
     */
    public static String getAbsoluteMillisFromNowColumn(long nowMillis) {
      // This is the device's current time.
      return String.format(Locale.US, "abs ( %d - %s ) as %s",
          nowMillis,
          "EndDate",
          "AbsMillisFromNow");
    }

    /**
     * Returns a select clause term to calculate priorities for trips that a client is about to
     * query.  It prioritizes upcoming trips over past trips. Used in a select query to compute
     * order clause for trip metadata.
     */
    public static String getPriorityColumn(long nowMillis) {
      // Evaluates to 1 for trips that ended before nowMillis and 0 otherwise. For example, now
      // 1000 with EndDate 1500 gives 0, and EndDate 400 gives 1.
      return String.format(Locale.US, "%d - %s > 0 as %s",
          nowMillis,
          "EndDate",
          "Priority");
    }

    /**
     * Returns an order clause for trip metadata.
     */
    public static String getOrderClause() {
      // Needs both aliased columns in the same select. Ascending Priority lists upcoming trips (0)
      // before past ones (1), then orders by distance from now. For example, now 1000 with EndDate
      // 400 gives AbsMillisFromNow 600. A null EndDate gives null terms, which SQLite sorts first.
      return String.format("%s ASC, %s ASC",
          "Priority",
          "AbsMillisFromNow");
    }
  }

  /** Projection for the status and last update time of a destination. */
  public static final class DestinationQuery {
    public static final String[] PROJECTION = {
        "DestinationStatus",
        "LastUpdateTimestamp",
    };
  }

  public static final class TripProtosQuery {
    public static final String[] PROJECTION = {
        "TripProto",
    };
  }

  public static final class TopCategoriesQuery {
    public static final String[] PROJECTION = {
        "CategoryMid",
        "CategoryText",
    };
  }

  public static final class LandmarkPositionsQuery {
    public static final String[] PROJECTION = {
        "Mid",
        "Position",
    };
  }

  public static final class DestinationEntitiesMidQuery {
    public static final String[] PROJECTION = {
        "Mid",
    };
  }

  public static final class VisitedPlacesQuery {
    public static final String[] PROJECTION = {
        "VisitedPlacesProto",
    };
  }

  public static final class TntQuery {
    public static final String[] PROJECTION = {
        "TntProto",
    };
  }

  public static final class StarredPlacesStatusQuery {
    public static final String[] PROJECTION = {
        "StarStatus",
    };
  }

  public static final class StarredPlacesMidsQuery {
    public static final String[] PROJECTION = {
        "Mid",
    };
  }

  public static final class EntityDataQuery {
    public static final String[] PROJECTION = {
        "EntityProto",
        "RatingHistogram",
        "DetailLevel",
    };
  }

  public static final class LandmarkContextQuery {
    public static final String[] PROJECTION = {
        "Mid",
        "LandmarkVisitDataProto",
        "PersonalScore",
    };
  }

  public static final class ReviewsQuery {
    public static final String[] PROJECTION = {
        "ReviewerName",
        "ReviewerImageUrl",
        "Text",
        "StarRating",
        "Timestamp",
    };
  }

  public static final class WeatherReportsQuery {
    public static final String[] PROJECTION = {
        "ValidFrom",
        "ValidUntil",
        "WeatherPleasantness",
    };
  }

  public static final class LandmarkSignalQuery {
    public static final String[] PROJECTION = {
        "Mid",
        "TouristAttractionScore",
        "IndoorType",
        "LatE7",
        "LngE7",
        "StructuredOpenHoursProto",
        "Name",
    };
  }

  public static final class FilteredEntitiesQuery {
    public static final String[] PROJECTION = {
        "Mid",
    };
  }

  public static final class EntitySuggestionQuery {
    public static final String[] PROJECTION = {
        "Mid",
        "Name",
    };
  }

  public static final class CategorySuggestionQuery {
    public static final String[] PROJECTION = {
        "CategoryMid",
        "CategoryText",
    };
  }
}
