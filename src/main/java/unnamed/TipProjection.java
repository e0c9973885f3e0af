/*
 * Projection pairing each Mid with its serialized TipProto blob for tip queries.
 */
package unnamed;

public final class TipProjection {
    public static final String[] projection = new String[]{"Mid", "TipProto"};
}
