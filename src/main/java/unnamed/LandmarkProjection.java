/*
 * Projection of the four landmark columns, keyed by Mid, read per landmark row.
 */
package unnamed;

public final class LandmarkProjection {
    public static final String[] projection = new String[]{"Mid", "LandmarkVisitDataProto", "PersonalScore", "ContextualSuggestions"};
}
