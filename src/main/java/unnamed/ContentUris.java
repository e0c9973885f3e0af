/*
 * Fixed set of content URIs for one provider authority, each built by appending a path segment to
 * baseUri's string and parsing the result. All members are static and the private constructor
 * blocks instances, so callers only read these fields.
 */
package unnamed;

import android.net.Uri;

public final class ContentUris {
    /**
     * Must stay declared first: static fields initialize in textual order, so a baseUri declared
     * later would still be null in the lines below, String.valueOf would yield "null", and every
     * URI would start with that text. The trailing slash is what separates the authority from each
     * appended path.
     */
    public static final Uri baseUri = Uri.parse("content://com.google.android.apps.travel.onthego.GuideContentProvider/");
    public static final Uri categoryFtsUri = Uri.parse(String.valueOf(baseUri).concat("category_fts"));
    public static final Uri constellationListsUri = Uri.parse(String.valueOf(baseUri).concat("constellation_lists"));
    public static final Uri constellationPoisUri = Uri.parse(String.valueOf(baseUri).concat("constellation_pois"));
    public static final Uri constellationSyncUri = Uri.parse(String.valueOf(baseUri).concat("constellation_sync"));
    public static final Uri curatedMoodsUri = Uri.parse(String.valueOf(baseUri).concat("curated_moods"));
    public static final Uri destinationEntitiesUri = Uri.parse(String.valueOf(baseUri).concat("destination_entities"));
    public static final Uri destinationMetadataUri = Uri.parse(String.valueOf(baseUri).concat("destination_metedata"));
    public static final Uri destinationsUri = Uri.parse(String.valueOf(baseUri).concat("destinations"));
    public static final Uri dismissedItemsUri = Uri.parse(String.valueOf(baseUri).concat("dismissed_items"));
    public static final Uri downloadWebPagesJobsUri = Uri.parse(String.valueOf(baseUri).concat("download_web_pages_jobs"));
    public static final Uri entitiesAndStarsDataUri = Uri.parse(String.valueOf(baseUri).concat("entities_and_stars_data"));
    public static final Uri entityDataUri = Uri.parse(String.valueOf(baseUri).concat("entity_data"));
    public static final Uri entityFtsUri = Uri.parse(String.valueOf(baseUri).concat("entity_fts"));
    public static final Uri itinerariesUri = Uri.parse(String.valueOf(baseUri).concat("itineraries"));
    public static final Uri landmarkContextUri = Uri.parse(String.valueOf(baseUri).concat("landmark_context"));
    public static final Uri moodsUri = Uri.parse(String.valueOf(baseUri).concat("moods"));
    public static final Uri reviewsUri = Uri.parse(String.valueOf(baseUri).concat("reviews"));
    public static final Uri starredPlacesUri = Uri.parse(String.valueOf(baseUri).concat("starred_places"));
    public static final Uri tipsUri = Uri.parse(String.valueOf(baseUri).concat("tips"));
    public static final Uri tntUri = Uri.parse(String.valueOf(baseUri).concat("tnt"));
    public static final Uri topCategoriesUri = Uri.parse(String.valueOf(baseUri).concat("top_categories"));
    public static final Uri tripsDestinationsUri = Uri.parse(String.valueOf(baseUri).concat("trips_destinations"));
    public static final Uri tripsUri = Uri.parse(String.valueOf(baseUri).concat("trips"));
    public static final Uri visitedPlacesUri = Uri.parse(String.valueOf(baseUri).concat("visited_places"));
    public static final Uri weatherReportsUri = Uri.parse(String.valueOf(baseUri).concat("weather_reports"));

    /**
     * Private so the class cannot be instantiated; it exists only for its static fields.
     */
    private ContentUris() {
    }
}
