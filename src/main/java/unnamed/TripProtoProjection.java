/*
 * Projection reading only the TripProto column when just the proto is needed.
 */
package unnamed;

public final class TripProtoProjection {
    public static final String[] projection = new String[]{"TripProto"};
}
