/*
 * Projection reading only the TntProto column from rows behind the tnt URI.
 */
package unnamed;

public final class TntProjection {
    public static final String[] projection = new String[]{"TntProto"};
}
