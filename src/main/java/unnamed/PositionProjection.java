/*
 * Projection pairing each Mid with its Position column value for ordered queries.
 */
package unnamed;

public final class PositionProjection {
    public static final String[] projection = new String[]{"Mid", "Position"};
}
