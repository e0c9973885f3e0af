/*
 * Projection reading only the MoodProto column from mood rows for callers.
 */
package unnamed;

public final class MoodProjection {
    public static final String[] projection = new String[]{"MoodProto"};
}
