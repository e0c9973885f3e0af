/*
 * Defines the content URIs under which GuideContentProvider exposes each of its data sets. Every
 * URI is built by appending a path segment to one base authority URI, so that clients can pass
 * them to a ContentResolver. The class holds only constants and cannot be instantiated.
 */
package com.google.android.apps.travel.onthego.libs.contentproviders;

import android.net.Uri;

/**
 * Contains constants used to identify data in GuideContentProvider
 */
public final class GuideProviderContract {

    /**
     * The trailing slash is required because every other URI here is built by plain string
     * concatenation. Without it, the segment would run into the authority, giving
     * ...GuideContentProvidertrips instead of ...GuideContentProvider/trips.
     */
    public static final Uri BASE_CONTENT_URI = Uri
            .parse("content://com.google.android.apps.travel.onthego." +
                    "GuideContentProvider/");
    public static final Uri TRIPS_URI = Uri.parse(BASE_CONTENT_URI +
            "trips");
    public static final Uri MOODS_URI = Uri.parse(BASE_CONTENT_URI +
            "moods");
    public static final Uri DESTINATIONS_URI = Uri.parse(BASE_CONTENT_URI +
            "destinations");
    public static final Uri TRIPS_DESTINATIONS_URI = Uri.parse(BASE_CONTENT_URI +
            "trips_destinations");
    public static final Uri ENTITY_DATA_URI = Uri.parse(BASE_CONTENT_URI +
            "entity_data");
    public static final Uri LANDMARK_SIGNALS_URI = Uri.parse(BASE_CONTENT_URI +
            "landmark_signals");
    public static final Uri LANDMARK_CONTEXT_URI = Uri.parse(BASE_CONTENT_URI +
            "landmark_context");
    public static final Uri REVIEWS_URI = Uri.parse(BASE_CONTENT_URI +
            "reviews");
    public static final Uri WEATHER_REPORTS_URI = Uri.parse(BASE_CONTENT_URI +
            "weather_reports");
    public static final Uri STARRED_PLACES_URI = Uri.parse(BASE_CONTENT_URI +
            "starred_places");
    public static final Uri TNT_URI = Uri.parse(BASE_CONTENT_URI +
            "tnt");
    public static final Uri ENTITY_FTS_URI = Uri.parse(BASE_CONTENT_URI +
            "entity_fts");
    public static final Uri CATEGORY_FTS_URI = Uri.parse(BASE_CONTENT_URI +
            "category_fts");
    public static final Uri VISITED_PLACES_URI = Uri.parse(BASE_CONTENT_URI +
            "visited_places");
    public static final Uri DESTINATION_ENTITIES_URI = Uri.parse(BASE_CONTENT_URI +
            "destination_entities");
    public static final Uri DESTINATION_METADATA_URI = Uri.parse(BASE_CONTENT_URI +
            "destination_metedata");
    public static final Uri TOP_CATEGORIES_URI = Uri.parse(BASE_CONTENT_URI +
            "top_categories");

    /**
     * The private constructor keeps the class a pure holder of constants.
     */
    private GuideProviderContract() {
    }
}
