/*
 * Serves a per-account SQLite guide database through the content-provider interface. Each call
 * picks the account's database from the URI's account_id parameter, matches the URI path to a
 * code, and maps that code to a table, a join or a helper routine. Reads go through
 * SQLiteQueryBuilder and return cursors that watch the request URI, while insert and bulkInsert
 * notify that URI after writing. Entity writes keep several tables in step: each entity is linked
 * to a destination, and attractions also get full-text rows for their name and categories.
 * Deleting entity links then removes entity and full-text rows that no destination still
 * references.
 */
package com.google.android.apps.travel.onthego.libs.contentproviders;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.protobuf.nano.MessageNano;

import unnamed.GuideDatabaseHelper;
import unnamed.MutationColumns;
import unnamed.ConstellationDao;
import unnamed.Logger;
import unnamed.AnyProtoUtils;
import unnamed.ProtoParcelUtils;
import unnamed.PageLayout;
import unnamed.Tag;
import unnamed.SyncResponse;
import unnamed.ChangeBatch;

/**
 * An OnTheGo content provider.
 */
public class GuideContentProvider extends ContentProvider {
	/**
	 * Match codes that uriMatcher returns for each path. The switches below use either these names
	 * or the same numbers as literals; 10 (trips) and 50 (entity data) have no named constant.
	 */
	private static final int MOODS = 20;
	private static final int DESTINATIONS = 30;
	private static final int TRIPS_DESTINATIONS = 40;
	private static final int LANDMARK_CONTEXT = 70;
	private static final int REVIEWS = 80;
	private static final int WEATHER_REPORTS = 90;
	private static final int STARRED_PLACES = 100;
	private static final int ENTITY_FTS = 110;
	private static final int CATEGORY_FTS = 120;
	private static final int TNT = 130;
	private static final int VISITED_PLACES = 140;
	private static final int DESTINATION_ENTITIES = 150;
	private static final int METADATA = 151;
	private static final int ENTITY_AND_STAR_DATA = 180;
	private static final int TOP_CATEGORIES = 160;
	private static final int ITINERARIES = 190;
	private static final int CURATED_MOODS = 240;
	private static final int MUSEUM_EVENTS = 250;
	private static final int CONSTELLATION_SYNC = 260;
	private static final int CONSTELLATION_LISTS = 270;
	private static final int CONSTELLATION_POIS = 280;
	private static final int TIPS = 290;
	private static final int DISMISSED_ITEMS = 300;

	private static final int DOWNLOAD_WEB_PAGES_JOBS = 310;

	/**
	 * Filled once in the static block. A URI whose path is not registered matches -1, which
	 * reaches the default branch of every switch and throws.
	 */
	public static final UriMatcher uriMatcher;

	/**
	 * Removes rows from tableName whose Mid is no longer linked to any destination. For
	 * "EntityFts" it runs "DELETE FROM EntityFts WHERE Mid NOT IN (SELECT DISTINCT Mid FROM
	 * DestinationEntities);". tableName is spliced into the SQL text rather than bound, so it must
	 * be a table name.
	 */
	private static void deleteUnlinkedRows(SQLiteDatabase db, String tableName) {
		// The 77 only sizes the builder's initial buffer; it does not limit the length of the
		// query.
		String query = new StringBuilder(77 + String.valueOf(tableName).length())
				.append("DELETE FROM ").append(tableName).append(" WHERE Mid")
				.append(" NOT IN (SELECT DISTINCT Mid FROM DestinationEntities")
				.append(");")
				.toString();
		db.execSQL(query);
	}

	/**
	 * Writes one entity and its destination link, and for attractions rebuilds its full-text rows.
	 * The caller must hold a transaction so all tables change together. values must contain
	 * IsAttraction, because intValue on a missing Integer throws NullPointerException.
	 */
	private static void insertEntity(SQLiteDatabase db, ContentValues values) {
		String mid = values.getAsString("Mid");
		ContentValues entityValues = new ContentValues();
		entityValues.put("Mid",
				values.getAsString("Mid"));
		entityValues.put("EntityProto",
				values.getAsByteArray("EntityProto"));
		entityValues.put("RatingHistogram",
				values.getAsByteArray("RatingHistogram"));
		entityValues.put("IsAttraction",
				values.getAsInteger("IsAttraction"));
		entityValues.put("DetailLevel",
				values.getAsInteger("DetailLevel"));
		entityValues.put("LastUpdateTimestamp",
				values.getAsLong("LastUpdateTimestamp"));
		// Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so re-sending an entity
		// overwrites the existing row that has the same key.
		db.insertWithOnConflict("EntityData", null,
				entityValues, 5);
		ContentValues entityFullValues = new ContentValues();
		entityFullValues.put("DestinationId",
				values.getAsString("DestinationId"));
		entityFullValues.put("Mid",
				values.getAsString("Mid"));
		// Also replaces on conflict, so linking the same Mid to the same destination twice does
		// not fail the batch.
		db.insertWithOnConflict("DestinationEntities", null,
				entityFullValues, 5);
		// Only attractions are made searchable. Their old EntityFts and CategoryFts rows are
		// deleted before new ones are inserted, so repeated writes do not pile up duplicates.
		if (values.getAsInteger("IsAttraction").intValue() == 1) {
			// MATCH lets the full-text index find candidate rows, and the exact Mid=? comparison
			// keeps only rows for this Mid.
			db.delete("EntityFts", "Mid MATCH ? AND Mid=?", new String[]{
					mid, mid});
			ContentValues ftsValues = new ContentValues();
			ftsValues.put("Mid",
					values.getAsString("Mid"));
			ftsValues.put("Name", values.getAsString("Name"));
			db.insert("EntityFts", null, ftsValues);
			db.delete("CategoryFts", "Mid MATCH ? AND Mid=?", new String[]{
					mid, mid});
			// EntityProto is read as a PageLayout. Each Tag item becomes one CategoryFts row, with
			// the tag value as CategoryMid and the tag key as CategoryText. Two tags give two
			// rows, and a layout with no items leaves the entity with no category rows.
			PageLayout pageLayout = (PageLayout) AnyProtoUtils.parseFrom(PageLayout
					.getDefaultInstance(), values.getAsByteArray("EntityProto"));
			List<ContentValues> values2 = new ArrayList<>();
			if (pageLayout.getItemsCount() != 0) {
				Iterator it = pageLayout.getItemsList().iterator();
				while (it.hasNext()) {
					Tag tag = (Tag) it.next();
					ContentValues categoryFtsValues = new ContentValues();
					categoryFtsValues.put("Mid",
							mid);
					categoryFtsValues.put("CategoryMid",
							tag.getValue());
					categoryFtsValues.put("CategoryText",
							tag.getKey());
					values2.add(categoryFtsValues);
				}
			}
			Iterator<ContentValues> it2 = values2.iterator();
			while (it2.hasNext()) {
				db.insert("CategoryFts", null, it2.next());
			}
		}
	}

	/**
	 * Inserts every value into one table inside a single transaction and returns values.length.
	 * That is the number of rows offered, not the number stored: with CONFLICT_IGNORE (4), skipped
	 * rows still count. When called inside an open transaction, the transaction nests, and an
	 * exception rolls back the outer work as well.
	 */
	private static int insertAll(SQLiteDatabase db, String tableName,
			ContentValues[] values, int conflictAlgorithm) {
		db.beginTransactionNonExclusive();
		try {
			for (ContentValues value : values) {
				db.insertWithOnConflict(tableName, null, value,
						conflictAlgorithm);
			}
			db.setTransactionSuccessful();
			return values.length;
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * Writes a batch for the matched path and returns the count reported by each branch. An empty
	 * array returns 0 and sends no change notification.
	 */
	public int bulkInsert(Uri uri, ContentValues[] values) {
		SQLiteDatabase db = getDatabaseHelper(uri).getWritableDatabase();
		int numInserted;
		switch (uriMatcher.match(uri)) {
			case 10:
				numInserted = insertAll(db, "Trips",
						values, 5);
				break;
			// Moods is replaced wholesale: every existing row is deleted, then the batch is
			// inserted in the same transaction, so readers never see a half-empty table after
			// commit.
			case 20:
				db.beginTransactionNonExclusive();
				try {
					db.delete("Moods", null, null);
					for (ContentValues value : values) {
						db.insertWithOnConflict("Moods",
								null, value, 5);
					}
					numInserted = values.length;
					db.setTransactionSuccessful();
				} finally {
					db.endTransaction();
				}
				break;
			// Runs insertEntity for each value inside one transaction, so an exception from any
			// entity undoes the whole batch.
			case 50:
				db.beginTransactionNonExclusive();
				try {
					for (ContentValues value2 : values) {
						insertEntity(db, value2);
					}
					numInserted = values.length;
					db.setTransactionSuccessful();
				} finally {
					db.endTransaction();
				}
				break;
			case 70:
				numInserted = insertAll(db, "LandmarkContext", values, 5);
				break;
			case 80:
				numInserted = insertAll(db,
						"Reviews", values, 4);
				break;
			case 90:
				numInserted = insertAll(db,
						"WeatherReports", values, 5);
				break;
			// Replaces the starred places for one destination. Stars whose Mid is linked to
			// destination_id are deleted, then the new rows are inserted. Stars for other
			// destinations stay, unless they share a Mid with this one.
			case 100:
				String destinationId = uri.getQueryParameter("destination_id");
				db.beginTransactionNonExclusive();
				try {
					String midsForDestination =
							"SELECT Mid FROM DestinationEntities WHERE DestinationId=?";
					String sql = new StringBuilder(42 + String.valueOf(
							midsForDestination).length())
							.append("DELETE FROM StarredPlaces WHERE Mid IN (")
							.append(midsForDestination).append(");").toString();
					db.execSQL(sql, new Object[]{destinationId});
					for (ContentValues value12 : values) {
						db.insertWithOnConflict("StarredPlaces",
								null, value12, 5);
					}
					numInserted = values.length;
					db.setTransactionSuccessful();
				} finally {
					db.endTransaction();
				}
				break;
			case 130:
				numInserted = insertAll(db, "Tnt", values, 5);
				break;
			case 140:
				numInserted = insertAll(db,
						"VisitedPlaces", values, 5);
				break;
			case 151:
				numInserted = insertAll(db,
						"DestinationMetadata", values, 5);
				break;
			// The old top categories of destination_id are deleted, then the batch is inserted
			// with conflict algorithm 0 (CONFLICT_NONE). insertWithOnConflict then throws on a
			// constraint failure, the nested transaction ends unsuccessfully, and the delete is
			// rolled back too.
			case 160:
				String destinationId2 = uri.getQueryParameter("destination_id");
				db.beginTransactionNonExclusive();
				try {
					db.delete("TopCategories",
							"DestinationId=?", new String[]{destinationId2});
					numInserted = insertAll(db,
							"TopCategories", values, 0);
					db.setTransactionSuccessful();
				} finally {
					db.endTransaction();
				}
				break;
			case 190:
				// Boolean.parseBoolean is true only for "true" in any case, so a missing parameter
				// keeps the existing curated itineraries.
				boolean clearCurated = Boolean.parseBoolean(uri.getQueryParameter(
						"clear_curated_itineraries"));
				db.beginTransactionNonExclusive();
				try {
					// Only rows with CreationType=1 for this destination are cleared; other
					// itineraries of the destination are kept.
					if (clearCurated) {
						String destinationId3 = uri.getQueryParameter("destination_id");
						String sql2 = "DELETE FROM Itineraries WHERE DestinationId=?"
								+ " AND CreationType=1;";
						db.execSQL(sql2, new Object[]{destinationId3});
					}
					// db.insert returns -1 instead of throwing when a row fails, so bad rows are
					// skipped, yet numInserted still counts them.
					for (ContentValues value13 : values) {
						db.insert("Itineraries", null,
								value13);
					}
					numInserted = values.length;
					db.setTransactionSuccessful();
				} finally {
					db.endTransaction();
				}
				break;
			case 240:
				numInserted = insertAll(db,
						"CuratedMoods", values, 5);
				break;
			case 250:
				numInserted = insertAll(db,
						"MuseumEvents", values, 5);
				break;
			case 290:
				numInserted = insertAll(db, "Tips", values
						, 4);
				break;
			case 300:
				numInserted = insertAll(db,
						"DismissedItems", values, 5);
				break;
			case 310:
				numInserted = insertAll(db,
						"DownloadWebPageJobsTable", values, 5);
				break;
			default:
				String valueOf = String.valueOf(uri);
				throw new UnsupportedOperationException(new StringBuilder(13
						+ valueOf.length()).append("Unknown URI: ").append(
								valueOf).toString());
		}
		if (numInserted > 0) {
			// The third argument, false, asks the resolver not to sync this change to the network.
			getContext().getContentResolver().notifyChange(uri, null, false);
		}
		return numInserted;
	}

	/**
	 * Deletes rows for the matched path and returns the number of rows removed from the primary
	 * table. Unlike insert and bulkInsert, this method sends no change notification.
	 */
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		SQLiteDatabase db;
		SQLiteStatement statement = null;
		db = getDatabaseHelper(uri).getWritableDatabase();
		switch (uriMatcher.match(uri)) {
			case MOODS:
				return db.delete("Moods", selection,
						selectionArgs);
			// Unlinks entities from destination_id, optionally only those whose EntityData row
			// matches selection, then purges rows left without any destination link.
			case 50:
				db.beginTransactionNonExclusive();
				try {
					String destinationId = uri.getQueryParameter("destination_id");
					String deleteQueryBase =
							"DELETE FROM DestinationEntities WHERE DestinationId=?";
					String deleteQuery;
					if (selection != null) {
						// The caller's selection is applied to EntityData inside a subquery. Its
						// placeholders therefore come after the DestinationId placeholder.
						String selectMids = "SELECT Mid FROM EntityData WHERE ".concat(selection);
						deleteQuery = new StringBuilder(15 + String.valueOf(
								deleteQueryBase).length() + String.valueOf(selectMids)
								.length())
								.append(deleteQueryBase).append(" AND Mid IN (").append(
										selectMids)
								.append(");").toString();
					} else {
						deleteQuery = String.valueOf(deleteQueryBase).concat(";");
					}
					statement = db.compileStatement(deleteQuery);
					// The destination id takes the first placeholder; the caller's arguments follow.
					if (destinationId != null) {
						// Example: destination_id "d1", selection "DetailLevel<?" and args {"2"}
						// produce "...WHERE DestinationId=? AND Mid IN (SELECT Mid FROM EntityData
						// WHERE DetailLevel<?);", with "d1" bound at 1 and "2" at 2.
						statement.bindString(1, destinationId);
					} else {
						// In SQL, DestinationId=NULL is never true, so without destination_id no
						// links are deleted; the cleanup below still runs.
						statement.bindNull(1);
					}
					if (selectionArgs != null) {
						for (int i = 0; i < selectionArgs.length; i++) {
							statement.bindString(i + 2, selectionArgs[i]);
						}
					}
					String valueOf2 = String.valueOf(deleteQuery);
					Logger.debug(valueOf2.length() != 0 ? "delete sql ".concat(valueOf2) : new String(
							"delete sql "));
					int numDeleted = statement.executeUpdateDelete();
					// The cleanup must follow the link delete in the same transaction. An entity
					// that is still linked to another destination keeps its data and full-text
					// rows.
					deleteUnlinkedRows(db, "EntityFts");
					deleteUnlinkedRows(db, "CategoryFts");
					deleteUnlinkedRows(db, "EntityData");
					db.setTransactionSuccessful();
					return numDeleted;
				} finally {
					if (statement != null) {
						statement.close();
					}
					db.endTransaction();
				}
			case 70:
				return db.delete("LandmarkContext", selection, selectionArgs);
			case 90:
				return db.delete("WeatherReports",
						selection, selectionArgs);
			case 100:
				return db.delete("StarredPlaces",
						selection, selectionArgs);
			case 130:
				return db.delete("Tnt", selection, selectionArgs);
			case 190:
				return db.delete("Itineraries",
						selection, selectionArgs);
			case 300:
				return db.delete("DismissedItems",
						selection, selectionArgs);
			// Deletes a trip together with its destinations. The selection "_id=?" is rewritten to
			// "TripId=?" for Destinations, so args {"7"} delete the destinations of trip 7, then
			// trip 7 itself. Any other selection is applied to both tables unchanged. Only the
			// Trips count is returned.
			case 10:
				db.beginTransactionNonExclusive();
				try {
					db.delete("Destinations",
							"_id=?".equals(selection) ? "TripId=?" : selection, selectionArgs);
					int numDeleted2 = db.delete("Trips", selection, selectionArgs);
					db.setTransactionSuccessful();
					return numDeleted2;
				} finally {
					db.endTransaction();
				}
			default:
				String valueOf3 = String.valueOf(uri);
				throw new IllegalArgumentException(new StringBuilder(13
						+ valueOf3.length()).append("Unknown URI: ").append(
								valueOf3).toString());
		}
	}

	/**
	 * Returns null for every URI; no MIME types are reported.
	 */
	public String getType(Uri uri) {
		return null;
	}

	/**
	 * Inserts one row for the matched path. On success it notifies and returns the URI, for
	 * itineraries with the new row id added. It returns null and sends no notification when the
	 * row was not stored.
	 */
	public Uri insert(Uri uri, ContentValues values) {
		boolean inserted = true;
		SQLiteDatabase db = getDatabaseHelper(uri).getWritableDatabase();
		switch (uriMatcher.match(uri)) {
			case 10:
				// Trips, starred places and dismissed items use CONFLICT_REPLACE, so inserting an
				// existing key overwrites that row.
				db.insertWithOnConflict("Trips", null, values, 5);
				break;
			case 30:
				try {
					db.insertWithOnConflict("Destinations", null, values, 5);
				} catch (SQLiteConstraintException e) {
					// The destination's trip is gone (deleted while a fetch for it ran): no row.
					inserted = false;
				}
				break;
			// insertEntity writes up to five tables, so even a single entity runs in its own
			// transaction.
			case 50:
				db.beginTransactionNonExclusive();
				try {
					insertEntity(db, values);
					db.setTransactionSuccessful();
				} finally {
					db.endTransaction();
				}
				break;
			case 100:
				db.insertWithOnConflict("StarredPlaces", null, values, 5);
				break;
			case 190:
				// insertWithOnConflict returns -1 when no row was written. Otherwise the row id is
				// appended as itinerary_id, e.g. ".../itineraries?account_id=a&itinerary_id=12",
				// and that is both the URI returned and the URI notified.
				long rowId = db.insertWithOnConflict("Itineraries", null, values, 5);
				if (rowId != -1) {
					uri = uri.buildUpon().appendQueryParameter("itinerary_id",
							String.valueOf(rowId)).build();
				} else {
					inserted = false;
				}
				break;
			case 260:
				// The SyncedListsResponse bytes are parsed into a SyncResponse, and
				// ConstellationDao applies it to the database.
				ConstellationDao.applySyncResponse(db, (SyncResponse) ProtoParcelUtils.parseFrom(
						new SyncResponse(), values.getAsByteArray("SyncedListsResponse")));
				break;
			case 270:
				ConstellationDao.insertList(db, values);
				break;
			case 280:
				ConstellationDao.upsertPoi(db, values, uri.getQueryParameter(
						"account_id"));
				break;
			case 300:
				db.insertWithOnConflict("DismissedItems", null, values, 5);
				break;
			default:
				String valueOf2 = String.valueOf(uri);
				throw new UnsupportedOperationException(new StringBuilder(13
						+ valueOf2.length()).append("Unknown URI: ").append(
								valueOf2).toString());
		}
		if (inserted) {
			getContext().getContentResolver().notifyChange(uri, null, false);
			return uri;
		}
		return null;
	}

	/**
	 * Does no setup; each call opens its account's database through getDatabaseHelper.
	 */
	public boolean onCreate() {
		return true;
	}

	/**
	 * Builds the FROM clause for the matched path and runs the query with the caller's projection,
	 * selection and sort order. The URI's "limit" and "distinct" parameters feed the LIMIT clause
	 * and SELECT DISTINCT.
	 */
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// A missing limit parameter stays null, which leaves the query without a LIMIT clause.
		String limit = uri.getQueryParameter("limit");
		boolean isDistinct = Boolean.parseBoolean(uri.getQueryParameter(
				"distinct"));
		SQLiteDatabase db = getDatabaseHelper(uri).getReadableDatabase();
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
		switch (uriMatcher.match(uri)) {
			case 10:
				builder.setTables("Trips");
				break;
			case MOODS:
				builder.setTables("Moods");
				break;
			case DESTINATIONS:
				builder.setTables("Destinations");
				break;
			case TRIPS_DESTINATIONS:
				// Produces "Trips JOIN Destinations ON Trips._id = Destinations.TripId", one row
				// per destination together with its trip's columns. The null locale only affects
				// formatting of the pieces, which here are all plain strings.
				Object[] objArr = new Object[]{"Trips", "Destinations", "Trips._id",
						"Destinations.TripId"};
				builder.setTables(String.format(null,
						"%s JOIN %s ON %s = %s", objArr));
				break;
			case 50:
				builder.setTables("EntityData");
				break;
			case LANDMARK_CONTEXT:
				// NATURAL JOIN matches on every column name the tables share, so adding a column
				// with the same name to both tables changes the join.
				builder.setTables("DestinationEntities NATURAL JOIN LandmarkContext");
				break;
			case REVIEWS:
				builder.setTables("Reviews");
				break;
			case WEATHER_REPORTS:
				builder.setTables("WeatherReports");
				break;
			case STARRED_PLACES:
				builder.setTables("DestinationEntities NATURAL JOIN StarredPlaces "
						+ "NATURAL JOIN EntityData");
				break;
			case ENTITY_FTS:
				builder.setTables("DestinationEntities NATURAL JOIN EntityFts "
						+ "NATURAL JOIN EntityData");
				break;
			case CATEGORY_FTS:
				builder.setTables("DestinationEntities NATURAL JOIN CategoryFts");
				break;
			case TNT:
				builder.setTables("Tnt");
				break;
			case VISITED_PLACES:
				builder.setTables("DestinationEntities NATURAL JOIN VisitedPlaces");
				break;
			case DESTINATION_ENTITIES:
				builder.setTables("DestinationEntities");
				break;
			case METADATA:
				builder.setTables("DestinationMetadata");
				break;
			// The LEFT joins keep linked entities that have no star or no landmark context; the
			// missing columns then come back as NULL.
			case ENTITY_AND_STAR_DATA:
				builder.setTables("DestinationEntities NATURAL JOIN EntityData LEFT "
						+ "NATURAL JOIN StarredPlaces LEFT NATURAL JOIN LandmarkContext");
				break;
			case TOP_CATEGORIES:
				builder.setTables("TopCategories");
				break;
			case ITINERARIES:
				builder.setTables("Itineraries");
				break;
			case CURATED_MOODS:
				builder.setTables("CuratedMoods");
				break;
			case MUSEUM_EVENTS:
				builder.setTables("MuseumEvents");
				break;
			// Pending list changes are loaded by ConstellationDao and returned in memory: each row
			// holds one serialized ChangeBatch. This cursor is returned directly and gets no
			// notification URI.
			case CONSTELLATION_SYNC:
				List<?> pendingUpdates = ConstellationDao.loadPendingLists(db);
				MatrixCursor cursor = new MatrixCursor(MutationColumns.columns);
				for (Object update : pendingUpdates) {
					cursor.addRow(new Object[]{MessageNano.toByteArray(
							(ChangeBatch) update)});
				}
				return cursor;
			case CONSTELLATION_LISTS:
				// Returned directly, so it skips the distinct, limit and notification handling
				// below.
				return ConstellationDao.queryLists(db, uri.getQueryParameter(
						"account_id"));
			case CONSTELLATION_POIS:
				// The LEFT JOIN keeps POIs that have no matching list. A POI matches a list when
				// its ListId equals either the list's ServerId or its ClientId.
				builder.setTables("ConstellationPOIs LEFT JOIN ConstellationLists "
						+ "ON (ServerId=ListId OR ClientId=ListId)");
				break;
			case TIPS:
				builder.setTables("Tips");
				break;
			case DISMISSED_ITEMS:
				builder.setTables("DismissedItems");
				break;
			case DOWNLOAD_WEB_PAGES_JOBS:
				builder.setTables("DownloadWebPageJobsTable");
				break;
			default:
				String valueOf3 = String.valueOf(uri);
				throw new IllegalArgumentException(new StringBuilder(13
						+ valueOf3.length()).append("Unknown URI: ").append(
								valueOf3).toString());
		}
		if (isDistinct) {
			builder.setDistinct(true);
		}
		Cursor cursor2 = builder.query(db, projection, selection, selectionArgs,
				null, null, sortOrder, limit);
		// Ties the cursor to the request URI, so the notifyChange calls in insert and bulkInsert
		// on the same URI refresh it.
		cursor2.setNotificationUri(getContext().getContentResolver(), uri);
		return cursor2;
	}

	/**
	 * Updates rows for three paths only and returns the number of rows changed; it sends no change
	 * notification.
	 */
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		SQLiteDatabase db = getDatabaseHelper(uri).getWritableDatabase();
		switch (uriMatcher.match(uri)) {
			case 10:
				return db.update("Trips", values, selection, selectionArgs);
			case 270:
				return db.update("ConstellationLists", values, selection,
						selectionArgs);
			case 280:
				// The caller's selection and arguments are ignored here;
				// ConstellationDao.updatePoi decides which row to update from values alone.
				return ConstellationDao.updatePoi(db, values);
			default:
				String uriString = String.valueOf(uri);
				StringBuilder sb = new StringBuilder(13+uriString.length());
				sb.append("Unknown URI: ");
				sb.append(uriString);
				throw new IllegalArgumentException(sb.toString());
		}
	}

	/**
	 * Chooses the database from the URI's account_id parameter. When the parameter is missing,
	 * Preconditions.checkArgument(false, ...) throws IllegalArgumentException with the URI in its
	 * message, so the final getInstance call runs only on the account path.
	 */
	private final GuideDatabaseHelper getDatabaseHelper(Uri uri) {
		String accountId = uri.getQueryParameter("account_id");
		StringBuilder sb;

		if (accountId != null) {
			String uriString = String.valueOf(uri);
			sb = new StringBuilder(53 + uriString.length());
			sb.append("URI must have 'account_id' parameter specified. URI: ");
			sb.append(uriString);
			Preconditions.checkArgument(true, sb.toString());
			return GuideDatabaseHelper.getInstance(getContext(), accountId);
		}
		String uriString = String.valueOf(uri);
		sb = new StringBuilder(53 + uriString.length());
		sb.append("URI must have 'account_id' parameter specified. URI: ");
		sb.append(uriString);
		Preconditions.checkArgument(false, sb.toString());
		return GuideDatabaseHelper.getInstance(getContext(), accountId);
	}

	static {
		// -1 is UriMatcher.NO_MATCH, the code returned for the root and for any unregistered path.
		uriMatcher = new UriMatcher(-1);
		uriMatcher.addURI("com.google.android.apps.travel.onthego.GuideContentProvider"
				, "trips", 10);
		uriMatcher.addURI("com.google.android.apps.travel.onthego.GuideContentProvider"
				, "moods", 20);
		uriMatcher.addURI("com.google.android.apps.travel.onthego.GuideContentProvider"
				, "destinations", 30);
		uriMatcher.addURI("com.google.android.apps.travel.onthego.GuideContentProvider"
				, "trips_destinations", 40);
		uriMatcher.addURI("com.google.android.apps.travel.onthego.GuideContentProvider"
				, "entity_data", 50);
		uriMatcher.addURI("com.google.android.apps.travel.onthego.GuideContentProvider"
				, "landmark_context", 70);
		uriMatcher.addURI("com.google.android.apps.travel.onthego.GuideContentProvider"
				, "reviews", REVIEWS);
		uriMatcher.addURI("com.google.android.apps.travel.onthego.GuideContentProvider"
				, "weather_reports", WEATHER_REPORTS);
		uriMatcher.addURI("com.google.android.apps.travel.onthego.GuideContentProvider",
				"starred_places", STARRED_PLACES);
		uriMatcher.addURI("com.google.android.apps.travel.onthego.GuideContentProvider",
				"entity_fts", ENTITY_FTS);
		uriMatcher.addURI("com.google.android.apps.travel.onthego.GuideContentProvider", "category_fts"
				, CATEGORY_FTS);
		uriMatcher.addURI("com.google.android.apps.travel.onthego.GuideContentProvider",
				"tnt", TNT);
		uriMatcher.addURI("com.google.android.apps.travel.onthego.GuideContentProvider"
				, "visited_places", VISITED_PLACES);
		uriMatcher.addURI("com.google.android.apps.travel.onthego.GuideContentProvider"
				, "destination_entities", DESTINATION_ENTITIES);
		// The path is spelled "destination_metedata", and callers must use that exact spelling to
		// reach METADATA.
		uriMatcher.addURI("com.google.android.apps.travel.onthego.GuideContentProvider"
				, "destination_metedata", METADATA);
		uriMatcher.addURI("com.google.android.apps.travel.onthego.GuideContentProvider"
				, "top_categories", TOP_CATEGORIES);
		uriMatcher.addURI("com.google.android.apps.travel.onthego.GuideContentProvider",
						"entities_and_stars_data",
				ENTITY_AND_STAR_DATA);
		uriMatcher.addURI("com.google.android.apps.travel.onthego.GuideContentProvider"
				, "itineraries", ITINERARIES);
		uriMatcher.addURI("com.google.android.apps.travel.onthego.GuideContentProvider"
				, "curated_moods", CURATED_MOODS);
		uriMatcher.addURI("com.google.android.apps.travel.onthego.GuideContentProvider",
				"constellation_sync", CONSTELLATION_SYNC);
		uriMatcher.addURI("com.google.android.apps.travel.onthego.GuideContentProvider",
				"constellation_lists", CONSTELLATION_LISTS);
		uriMatcher.addURI("com.google.android.apps.travel.onthego.GuideContentProvider",
				"constellation_pois", CONSTELLATION_POIS);
		uriMatcher.addURI("com.google.android.apps.travel.onthego.GuideContentProvider"
				, "tips", TIPS);
		uriMatcher.addURI("com.google.android.apps.travel.onthego.GuideContentProvider"
				, "museum_events", MUSEUM_EVENTS);
		uriMatcher.addURI("com.google.android.apps.travel.onthego.GuideContentProvider"
				, "dismissed_items", DISMISSED_ITEMS);

		uriMatcher.addURI("com.google.android.apps.travel.onthego.GuideContentProvider"
				, "download_web_pages_jobs", DOWNLOAD_WEB_PAGES_JOBS);
	}
}
