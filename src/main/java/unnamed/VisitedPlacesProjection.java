/*
 * Projection reading only the VisitedPlacesProto column for visited-place queries in queries.
 */
package unnamed;

public final class VisitedPlacesProjection {
    public static final String[] projection = new String[]{"VisitedPlacesProto"};
}
