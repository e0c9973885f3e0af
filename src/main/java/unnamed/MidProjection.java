/*
 * Projection reading only the Mid column, for queries needing just the key.
 */
package unnamed;

public final class MidProjection {
    public static final String[] projection = new String[]{"Mid"};
}
