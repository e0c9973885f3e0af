/*
 * Projection reading only the StarStatus column for a queried row or place.
 */
package unnamed;

public final class StarStatusProjection {
    public static final String[] projection = new String[]{"StarStatus"};
}
