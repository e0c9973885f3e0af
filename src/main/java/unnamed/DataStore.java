/*
 * Stores and reads per-account travel place data through Android's ContentResolver: entity rows,
 * landmark context, star status, reviews, tips, destination metadata, categories and full-text
 * search results. Each method builds an account-scoped content URI. Write methods then pack proto
 * messages into ContentValues and call insert or bulkInsert. Read methods query with a fixed
 * projection and decode the columns by position back into proto or app objects. Bulk writes count
 * as successful only when the returned row count equals the number of rows sent. A null cursor
 * from the resolver raises IllegalStateException through Preconditions.checkState, and each cursor
 * a method opens is closed in a finally block, directly or through readStrings.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.util.ArrayMap;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DataStore {

    /**
     * Kept for the dev-build check in insertLandmarks.
     */
    public Context context;
    /**
     * Taken once at construction; every read and write in this class goes through it.
     */
    public final ContentResolver contentResolver;

    public DataStore(Context context) {
        contentResolver = context.getContentResolver();
        this.context = context;
    }

    /** Writes the entities and reviews of the given landmarks, and also their tips on dev builds. */
    public final boolean insertLandmarks(
            String accountName, StopId stopId, LandmarkEntity[] landmarks, RouteMode detailLevel, long now) {
        // The && chain short-circuits: if the entity count does not match, reviews and tips are
        // not written, and if reviews fail, tips are skipped. The method returns true only when
        // every step in the chosen branch succeeds; rows written by an earlier step are not
        // removed when a later step fails.
        if (AppVersionInfo.isDevBuild(context)) {
            return insertEntities(accountName, stopId, landmarks, detailLevel, now)
                    && insertReviews(accountName, landmarks)
                    && insertTips(accountName, landmarks);
        } else {
            return insertEntities(accountName, stopId, landmarks, detailLevel, now)
                    && insertReviews(accountName, landmarks);
        }
    }

    /**
     * Writes one row per context in a single bulkInsert and returns true only when the provider
     * reports exactly one row per input. For example, 4 contexts succeed only if bulkInsert
     * returns 4. An empty array sends no rows and succeeds when the provider returns 0.
     */
    public final boolean insertLandmarkContexts(String accountName, LandmarkContext[] landmarkContexts) {
        Uri uri = AccountUris.withAccountId(ContentUris.landmarkContextUri, accountName);
        ContentValues[] cvs = new ContentValues[landmarkContexts.length];
        for (int i = 0; i < cvs.length; i++) {
            LandmarkContext cv = landmarkContexts[i];
            ContentValues values = new ContentValues();
            values.put("Mid", cv.getMid());
            values.put("PersonalScore", cv.getPersonalScore());
            // Absent visit data is stored as SQL NULL rather than as empty bytes, so
            // getLandmarkContexts can test the column with isNull and leave the field unset.
            if (cv.hasLandmarkVisitData()) {
                values.put("LandmarkVisitDataProto", cv.getLandmarkVisitData().toByteArray());
            } else {
                values.putNull("LandmarkVisitDataProto");
            }
            // The suggestions are wrapped in a ScoredList so that the whole list fits in one blob
            // column; for example, 3 suggestions become one ScoredList with 3 items. With zero
            // suggestions the column is NULL, and getLandmarkContexts then does not set the field.
            if (cv.getContextualSuggestionsCount() > 0) {
                values.put("ContextualSuggestions",
                        ScoredList.newBuilder()
                                .addAllItems(cv.getContextualSuggestions())
                                .build().toByteArray());
            } else {
                values.putNull("ContextualSuggestions");
            }
            cvs[i] = values;
        }
        int count = contentResolver.bulkInsert(uri, cvs);
        return count == landmarkContexts.length;
    }

    /**
     * Inserts a single star-status row and counts the write as successful when the resolver
     * returns a non-null row URI.
     */
    public final boolean insertStarStatus(String accountName, String mid, int starStatus, boolean isLocal, long now) {
        Uri uri = AccountUris.withAccountId(ContentUris.starredPlacesUri, accountName);

        ContentValues values = new ContentValues();
        values.put("Mid", mid);
        values.put("StarStatus", starStatus);
        values.put("Timestamp", now);
        // IsLocal is stored as 1 or 0; getStarredMids binds "1" against this column.
        values.put("IsLocal", isLocal ? 1 : 0);
        Uri insert = contentResolver.insert(uri, values);
        return insert != null;
    }

    /**
     * Deletes this destination's entity rows whose LastUpdateTimestamp is strictly less than
     * expiredTime. For example, with expiredTime 1000 a row stamped 999 is removed and one stamped
     * 1000 is kept. The stamps are the now values written by insertEntities, and the deleted-row
     * count is ignored.
     */
    public final void deleteStaleEntities(String accountName, StopId stopId, long expiredTime) {
        Uri uri = AccountUris.withDestination(ContentUris.entityDataUri, accountName, stopId);
        contentResolver.delete(uri, WHERE_BEFORE_LAST_UPDATE, new String[]{String.valueOf(expiredTime)});
    }

    public final List getEntitiesForDestination(String accountName, StopId stopId) {
        // The StopId is bound through toString, the same form insertEntities writes into
        // DestinationId.
        return queryEntities(accountName, WHERE_EQ_DEST, new String[]{stopId.toString()});
    }

    /**
     * The positions read below must follow EntityDetailFullColumns.columns. Positions 1 and 5 may be null
     * and then reach fromSummary as null.
     */
    public final List queryEntities(String accountName, String selection, String[] selectionArgs) {
        // Reads from the entities-and-stars URI, whose projection has the star status at position
        // 3 and the timestamp at 4. queryEntity reads the plain entity URI instead, where the
        // timestamp sits at 3.
        Uri uri = AccountUris.withAccountId(ContentUris.entitiesAndStarsDataUri, accountName);
        Cursor cursor = contentResolver.query(uri, EntityDetailFullColumns.columns, selection, selectionArgs, null);
        Preconditions.checkState(cursor != null, "Failed to query " + uri);
        List result = new ArrayList();
        try {
            while (cursor.moveToNext()) {
                // Position 0 holds the serialized PageLayout written by insertEntities.
                byte[] entityAsBytes = cursor.getBlob(0);
                PageLayout pageLayout =
                        (PageLayout) AnyProtoUtils.parseFrom(PageLayout.getDefaultInstance(), entityAsBytes);
                // A row whose entity blob does not parse is skipped, so one bad row does not fail
                // the whole list.
                if (pageLayout == null) {
                    continue;
                }
                RatingHistogramMessage histogram;
                if (!cursor.isNull(1)) {
                    byte[] histogramBytes = cursor.getBlob(1);
                    // The histogram is parsed with a fresh nano message, which matches the
                    // MessageNano.toByteArray call that wrote it in insertEntities.
                    histogram = (RatingHistogramMessage) ProtoParcelUtils.parseFrom(new RatingHistogramMessage(), histogramBytes);
                } else {
                    histogram = null;
                }
                List suggestions;
                if (!cursor.isNull(5)) {
                    byte[] suggestionBytes = cursor.getBlob(5);
                    // The ScoredList wrapper added by insertLandmarkContexts is unwrapped here
                    // back to its item list.
                    suggestions = ((ScoredList) AnyProtoUtils
                            .parseFrom(ScoredList.getDefaultInstance(), suggestionBytes))
                            .getItemsList();
                } else {
                    suggestions = null;
                }
                // Position 2 is the stored RouteMode number, position 3 the star status and
                // position 4 the last-update timestamp.
                result.add(Itinerary.fromSummary(
                        pageLayout,
                        RouteMode.forNumber(cursor.getInt(2)),
                        histogram,
                        suggestions,
                        cursor.getInt(3),
                        cursor.getLong(4)));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /**
     * Queries for an entity by mid.
     *
     * <p>If no entity is found with the given MID, returns {@code null}.
     *
     * @param mid the MID of the entity to retrieve
     */
    public final Itinerary getEntityByMid(String accountName, String mid) {
        // The MID becomes the single bound argument of the "Mid=?" selection.
        return queryEntity(accountName, mid, WHERE_EQ_MID);
    }

    /**
     * Reads only the first row that matches selection from the plain entity URI. Because that
     * projection has no star column, the star status comes from a second query through
     * getStarStatus, and suggestions are always passed as null. Returns null when no row matches
     * or when the entity blob does not parse.
     */
    private Itinerary queryEntity(String accountName, String selectColumnId, String selection) {
        Uri uri = AccountUris.withAccountId(ContentUris.entityDataUri, accountName);
        Cursor cursor = contentResolver.query(
                uri, EntityDetailColumns.columns, selection, new String[]{selectColumnId}, null);
        Preconditions.checkState(cursor != null, "Failed to query " + uri);
        try {
            // The early return still runs the finally block, so the cursor is closed.
            if (cursor.getCount() == 0) {
                Logger.info("No such entity exists " + selectColumnId);
                return null;
            }
            // If several rows match, only the first is used.
            cursor.moveToFirst();
            byte[] entityAsBytes = cursor.getBlob(0);
            PageLayout pageLayout =
                    (PageLayout) AnyProtoUtils.parseFrom(PageLayout.getDefaultInstance(), entityAsBytes);
            if (pageLayout == null) {
                Logger.warning(String.format("Requested attraction isn't found in DB " + selectColumnId));
                return null;
            }

            RatingHistogramMessage histogram = null;
            if (!cursor.isNull(1)) {
                byte[] histogramBytes = cursor.getBlob(1);
                histogram = (RatingHistogramMessage) ProtoParcelUtils.parseFrom(new RatingHistogramMessage(), histogramBytes);
            }

            // The entity's title is used as the MID for the star lookup, the same value
            // insertEntities stores in the Mid column. That lookup opens a second cursor while
            // this one is still open. Position 3 here is the timestamp.
            return Itinerary.fromSummary(
                    pageLayout,
                    RouteMode.forNumber(cursor.getInt(2)),
                    histogram,
                    null,
                    getStarStatus(accountName, pageLayout.getTitle()),
                    cursor.getLong(3));
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the number of rows for the destination with IsAttraction=1, the flag insertEntities
     * sets from isEnabled. The count(*) projection yields one row, and 0 is returned if the cursor
     * has none.
     */
    public final int countAttractions(String accountName, StopId stopId) {
        Uri uri = AccountUris.withAccountId(ContentUris.entitiesAndStarsDataUri, accountName);
        Cursor cursor = contentResolver.query(
                uri,
                new String[]{"count(*)"},
                WHERE_EQ_DEST_AND_IS_ATTRACTION,
                new String[]{stopId.toString()},
                null);
        Preconditions.checkState(cursor != null, "Failed to query " + uri);
        try {
            // On a fresh cursor, moveToNext moves to the first and only row.
            if (cursor.moveToNext()) {
                return cursor.getInt(0);
            }
        } finally {
            cursor.close();
        }
        return 0;
    }

    /**
     * Returns column 0 of every matching row; readStrings closes the cursor.
     */
    public final List getDestinationMids(String accountName, StopId stopId) {
        Uri uri = AccountUris.withAccountId(ContentUris.destinationEntitiesUri, accountName);
        Cursor cursor = contentResolver.query(
                uri, MidColumns.columns, WHERE_EQ_DEST, new String[]{stopId.toString()}, null);
        Preconditions.checkState(cursor != null, "Failed to query " + uri);
        return readStrings(cursor);
    }

    /**
     * Maps each MID in column 0 to its position number from column 1. forNumber returns null for
     * an unrecognised number, which firstNonNull replaces with UNKNOWN_POSITION. If a MID appears
     * twice, the later row overwrites the earlier one.
     */
    public final Map getPositionsByMid(String accountName, StopId stopId) {
        Uri uri = AccountUris.withAccountId(ContentUris.destinationMetadataUri, accountName);
        Cursor contentValues = contentResolver.query(
                uri,
                PositionProjection.projection,
                WHERE_EQ_DEST,
                new String[]{stopId.toString()},
                null);
        Preconditions.checkState(contentValues != null, "Failed to query " + uri);

        Map cache;
        try {
            cache = new ArrayMap();
            while (contentValues.moveToNext()) {
                cache.put(contentValues.getString(0),
                        MoreObjects.firstNonNull(PlacePosition.forNumber(contentValues.getInt(1)),
                                PlacePosition.UNKNOWN_POSITION));
            }
        } finally {
            contentValues.close();
        }
        return cache;
    }

    public final List getTopCategories(String accountName, StopId stopId) {
        Uri uri = AccountUris.withAccountId(ContentUris.topCategoriesUri, accountName);
        Cursor cursor = contentResolver.query(
                uri, CategoryProjection.projection, WHERE_EQ_DEST, new String[]{stopId.toString()}, "_id ASC");
        Preconditions.checkState(cursor != null, "Failed to query " + uri);
        try {
            List kvList = new ArrayList();
            while (cursor.moveToNext()) {
                kvList.add(new CategorySuggestion(cursor.getString(0), cursor.getString(1)));
            }
            return kvList;
        } finally {
            cursor.close();
        }
    }

    public final List searchEntities(String accountName, StopId stopId, String query, int limit) {
        // The result limit travels as a URI query parameter, not as a SQL LIMIT.
        Uri uri = AccountUris.withAccountId(ContentUris.entityFtsUri, accountName).buildUpon()
                .appendQueryParameter("limit", String.valueOf(limit)).build();
        // Double quotes are removed and the text is trimmed before the pattern is built. For
        // example, an input of ' "cafe ' becomes "Name:cafe*", a prefix match restricted to the
        // Name column.
        String cleanQuery = query.replace("\"", "").trim();
        Cursor cursor = contentResolver.query(
                uri,
                EntityColumns.columns,
                "DestinationId=? AND EntityFts MATCH ?",
                new String[]{stopId.toString(), "Name:" + cleanQuery + "*"},
                null);
        Preconditions.checkState(cursor != null, "Failed to query " + uri);
        List result;
        try {
            result = new ArrayList();
            // Maps each MID to its page's count; after all rows are read, the comparator uses this
            // map to sort the results.
            Map ranks = new HashMap();
            while (cursor.moveToNext()) {
                String name = cursor.getString(1);
                String mid = cursor.getString(0);
                byte[] entityAsBytes = cursor.getBlob(2);
                PageLayout pageLayout =
                        (PageLayout) AnyProtoUtils.parseFrom(PageLayout.getDefaultInstance(), entityAsBytes);
                // Unparseable rows are skipped and get no entry in ranks.
                if (pageLayout == null) {
                    continue;
                }
                result.add(new PlaceEntry(name, mid, pageLayout.getImage()));
                ranks.put(mid, pageLayout.getCount());
            }
            Collections.sort(result, new EntityRankComparator(ranks));
        } finally {
            cursor.close();
        }
        return result;
    }

    /**
     * The account goes in as an account_id query parameter rather than through AccountUris,
     * together with the limit and distinct=true. Quotes are stripped and the text is trimmed as in
     * searchEntities, and the pattern targets the CategoryText column.
     */
    public final List searchCategories(String accountName, StopId stopId, String query, int limit) {
        Uri uri = ContentUris.categoryFtsUri.buildUpon()
                .appendQueryParameter("account_id", accountName)
                .appendQueryParameter("limit", String.valueOf(limit))
                .appendQueryParameter("distinct", "true")
                .build();
        String cleanQuery = query.replace("\"", "").trim();
        Cursor cursor = contentResolver.query(
                uri,
                CategoryFtsColumns.columns,
                "DestinationId=? AND CategoryFts MATCH ?",
                new String[]{stopId.toString(), "CategoryText:" + cleanQuery + "*"},
                null);
        Preconditions.checkState(cursor != null, "Failed to query " + uri);
        try {
            List kvList = new ArrayList();
            while (cursor.moveToNext()) {
                kvList.add(new CategorySuggestion(cursor.getString(0), cursor.getString(1)));
            }
            return kvList;
        } finally {
            cursor.close();
        }
    }

    /**
     * Writes the entity rows for the given landmarks.
     */
    public final boolean insertEntities(String accountName, StopId stopId,
                                        LandmarkEntity[] landmarks, RouteMode detailLevel, long now) {
        // Writes one row per landmark and returns true only when bulkInsert reports as many rows
        // as there are landmarks.
        Uri uri = AccountUris.withAccountId(ContentUris.entityDataUri, accountName);
        ContentValues[] cvs = new ContentValues[landmarks.length];
        for (int i = 0; i < landmarks.length; i++) {
            LandmarkEntity landmark = landmarks[i];
            PageLayout place = landmark.place;
            // Works on a builder copy of the place. When an image is present, it is rebuilt
            // from a builder copy and set back on the copy.
            MessageBuilder placeCopy = (MessageBuilder) place.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            placeCopy.mergeFrom(place);
            PlaceLayoutBuilder pageLayoutBuilder = (PlaceLayoutBuilder) placeCopy;
            if (place.hasImage()) {
                MessageBase image = place.getImage();
                MessageBuilder imageCopy = (MessageBuilder) image.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                imageCopy.mergeFrom(image);
                pageLayoutBuilder.setImage((InfoBuilder) imageCopy);
            }
            // The built page is copied through a second builder and built again below. Mid is read
            // from the first build and EntityProto from the second.
            PageLayout pageLayout = (PageLayout) pageLayoutBuilder.build();
            MessageBuilder pageLayoutCopy = (MessageBuilder) pageLayout.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            pageLayoutCopy.mergeFrom(pageLayout);
            pageLayoutBuilder = (PlaceLayoutBuilder) pageLayoutCopy;
            ContentValues cv = new ContentValues();
            // The title is the MID key that insertReviews, insertTips and queryEntity's star
            // lookup also use.
            cv.put("Mid", pageLayout.getTitle());
            pageLayout = (PageLayout) pageLayoutBuilder.build();
            cv.put("EntityProto", pageLayout.toByteArray());
            // Stored as the enum number; the readers turn it back with RouteMode.forNumber.
            cv.put("DetailLevel", detailLevel.getNumber());
            // deleteStaleEntities compares its expiry time against this stamp.
            cv.put("LastUpdateTimestamp", now);
            if (landmark.ratingHistogram != null) {
                // The nano histogram is serialized with MessageNano; when it is absent the column
                // is NULL, which the readers test with isNull.
                cv.put("RatingHistogram", MessageNano.toByteArray(landmark.ratingHistogram));
            } else {
                cv.putNull("RatingHistogram");
            }
            // Stored as 1 or 0 so that countAttractions can filter on IsAttraction=1.
            cv.put("IsAttraction", pageLayout.isEnabled() ? 1 : 0);
            // The same string form that every DestinationId=? query binds.
            cv.put("DestinationId", stopId.toString());
            // searchEntities matches its pattern against this Name column, filled from the
            // subtitle.
            cv.put("Name", pageLayout.getSubtitle());
            cvs[i] = cv;
        }
        int count = contentResolver.bulkInsert(uri, cvs);
        return count == landmarks.length;
    }

    /**
     * Reverses insertLandmarkContexts. Position 0 is the MID, 1 the visit-data blob, 2 the score
     * and 3 the ScoredList blob. NULL blob columns leave the matching builder field unset.
     */
    public final List getLandmarkContexts(String accountName, StopId stopId) {
        Uri uri = AccountUris.withAccountId(ContentUris.landmarkContextUri, accountName);
        Cursor cursor = contentResolver.query(
                uri, LandmarkProjection.projection, WHERE_EQ_DEST, new String[]{stopId.toString()}, null);
        Preconditions.checkState(cursor != null, "Failed to query " + uri);
        try {
            List result = new ArrayList();
            while (cursor.moveToNext()) {
                LandmarkContextBuilder cvBuilder = LandmarkContext.newBuilder().setMid(cursor.getString(0));
                if (!cursor.isNull(1)) {
                    cvBuilder.setLandmarkVisitData((LandmarkVisitData) ProtoParsers
                            .parse(cursor.getBlob(1), LandmarkVisitData.getDefaultInstance()));
                }
                cvBuilder.setPersonalScore(cursor.getFloat(2));
                if (!cursor.isNull(3)) {
                    cvBuilder.setContextualSuggestions(((ScoredList) AnyProtoUtils
                            .parseFrom(ScoredList.getDefaultInstance(), cursor.getBlob(3)))
                            .getItemsList());
                }
                result.add((LandmarkContext) cvBuilder.build());
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * Rebuilds reviews for one MID in _id order. Each column is set only when it is non-null, so
     * an unset field keeps its proto default. The fields mirror insertReviews: name, path for the
     * image URL, description for the text, size for the star rating, and timestamp.
     */
    public final List getReviews(String accountName, String mid) {
        Uri uri = AccountUris.withAccountId(ContentUris.reviewsUri, accountName);
        Cursor cursor = contentResolver.query(
                uri, ReviewProjection.projection, WHERE_EQ_MID, new String[]{mid}, "_id ASC");
        Preconditions.checkState(cursor != null, "Failed to query " + uri);
        try {
            List result = new ArrayList();
            while (cursor.moveToNext()) {
                PageInfoBuilder pageInfo = PageInfo.newBuilder();
                if (!cursor.isNull(0)) {
                    pageInfo.setName(cursor.getString(0));
                }
                if (!cursor.isNull(1)) {
                    pageInfo.setPath(cursor.getString(1));
                }
                if (!cursor.isNull(2)) {
                    pageInfo.setDescription(cursor.getString(2));
                }
                if (!cursor.isNull(3)) {
                    pageInfo.setSize(cursor.getInt(3));
                }
                if (!cursor.isNull(4)) {
                    pageInfo.setTimestamp(cursor.getLong(4));
                }
                result.add((PageInfo) pageInfo.build());
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the tips for one MID in _id order, parsed from the blob at position 1. A row whose
     * blob is NULL or does not parse is left out.
     */
    public final List getTips(String accountName, String mid) {
        Uri uri = AccountUris.withAccountId(ContentUris.tipsUri, accountName);
        Cursor cursor = contentResolver.query(
                uri, TipProjection.projection, WHERE_EQ_MID, new String[]{mid}, "_id ASC");
        Preconditions.checkState(cursor != null, "Failed to query " + uri);
        try {
            List result = new ArrayList();
            while (cursor.moveToNext()) {
                if (!cursor.isNull(1)) {
                    Tip tip = (Tip) AnyProtoUtils.parseFrom(Tip.getDefaultInstance(), cursor.getBlob(1));
                    if (tip != null) {
                        result.add(tip);
                    }
                }
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the MIDs for the destination with the given star status, oldest Timestamp first;
     * readStrings closes the cursor.
     */
    public final List getStarredMids(String accountName,
                                     StopId stopId,
                                     int starStatus,
                                     boolean localOnly) {
        Uri uri = AccountUris.withAccountId(ContentUris.starredPlacesUri, accountName);
        // Always restricted to local rows; localOnly is not consulted.
        Cursor cursor = contentResolver.query(
                uri,
                MidProjection.projection,
                WHERE_EQ_DEST_AND_STAR_STATUS_AND_IS_LOCAL,
                new String[]{stopId.toString(), String.valueOf(starStatus), "1"},
                "Timestamp ASC");
        Preconditions.checkState(cursor != null, "Failed to query " + uri);
        return readStrings(cursor);
    }

    /**
     * Returns column 0 of the first matching row, or 0 when there is no row, so a missing row
     * cannot be told apart from a stored status of 0.
     */
    public final int getStarStatus(String accountName, String mid) {
        Uri uri = AccountUris.withAccountId(ContentUris.starredPlacesUri, accountName);
        Cursor cursor = contentResolver.query(
                uri,
                StarStatusProjection.projection,
                WHERE_EQ_MID,
                new String[]{mid},
                null);
        Preconditions.checkState(cursor != null, "Failed to query " + uri);
        try {
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
            return 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Takes over the cursor and closes it, even if a read throws. It collects column 0 of each row
     * as a string, and an empty cursor gives an empty list.
     */
    public static final List readStrings(Cursor cursor) {
        try {
            List result = new ArrayList();
            while (cursor.moveToNext()) {
                result.add(cursor.getString(0));
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * Flattens the reviews of all landmarks into rows keyed by each landmark's title. For example,
     * landmarks with 3 and 0 reviews give 3 rows, and the call succeeds when bulkInsert returns 3.
     * With no reviews at all, no call is made and the method returns true.
     */
    public final boolean insertReviews(String accountName, LandmarkEntity[] landmarks) {
        Uri uri = AccountUris.withAccountId(ContentUris.reviewsUri, accountName);
        List contentValuesList = new ArrayList();
        for (LandmarkEntity landmark : landmarks) {
            for (PageInfo reviewProto : landmark.reviews) {
                ContentValues cv = new ContentValues();
                cv.put("ReviewerName", reviewProto.getName());
                cv.put("ReviewerImageUrl", reviewProto.getPath());
                cv.put("Text", reviewProto.getDescription());
                cv.put("StarRating", reviewProto.getSize());
                cv.put("Timestamp", reviewProto.getTimestamp());
                cv.put("Mid", landmark.place.getTitle());
                contentValuesList.add(cv);
            }
        }
        ContentValues[] cvs = (ContentValues[]) contentValuesList
                .toArray(new ContentValues[0]);
        if (cvs.length > 0) {
            return contentResolver.bulkInsert(uri, cvs) == cvs.length;
        }
        return true;
    }

    /**
     * Same shape as insertReviews, but each tip is stored as a whole proto blob, which getTips
     * parses back.
     */
    public final boolean insertTips(String accountName, LandmarkEntity[] landmarks) {
        Uri uri = AccountUris.withAccountId(ContentUris.tipsUri, accountName);
        List contentValuesList = new ArrayList();
        for (LandmarkEntity landmark : landmarks) {
            for (Tip tipProto : landmark.tips) {
                ContentValues cv = new ContentValues();
                cv.put("TipProto", tipProto.toByteArray());
                cv.put("Mid", landmark.place.getTitle());
                contentValuesList.add(cv);
            }
        }
        ContentValues[] cvs = (ContentValues[]) contentValuesList
                .toArray(new ContentValues[0]);
        if (cvs.length > 0) {
            return contentResolver.bulkInsert(uri, cvs) == cvs.length;
        }
        return true;
    }


    /**
     * Selection strings use ? placeholders, so values reach SQL only as bound selectionArgs.
     * WHERE_BEFORE_LAST_UPDATE is a strict comparison, and the IsLocal placeholder in the last
     * clause is bound to "1" by getStarredMids.
     */
    private static final String WHERE_EQ_MID = "Mid=?";
    private static final String WHERE_EQ_DEST = "DestinationId=?";
    private static final String WHERE_BEFORE_LAST_UPDATE = "LastUpdateTimestamp<?";
    private static final String WHERE_EQ_DEST_AND_IS_ATTRACTION = "DestinationId=? AND IsAttraction=1";
    private static final String WHERE_EQ_DEST_AND_STAR_STATUS_AND_IS_LOCAL = "DestinationId=? AND StarStatus=? AND IsLocal=?";
}
