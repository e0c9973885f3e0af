package unnamed;

/**
 * A point on the earth in degrees, with great-circle distances in metres.
 */
public final class GeoUtil {
    private static final double EARTH_RADIUS_M = 6371010.0d;

    public final double latitude;
    public final double longitude;

    private GeoUtil(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** A point from degrees. */
    public static GeoUtil of(double latitude, double longitude) {
        return new GeoUtil(latitude, longitude);
    }

    /** A point from E7 integers, as in a lat/lng message. */
    public static GeoUtil of(int latitudeE7, int longitudeE7) {
        return new GeoUtil(latitudeE7 / 1E7, longitudeE7 / 1E7);
    }

    /** A point from E7 values. */
    public static GeoUtil toPoint(double latitudeE7, double longitudeE7) {
        return new GeoUtil(latitudeE7 / 1E7, longitudeE7 / 1E7);
    }

    /** Haversine distance in metres. */
    public final double distance(GeoUtil other) {
        double lat1 = Math.toRadians(latitude);
        double lat2 = Math.toRadians(other.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(other.longitude - longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0d, Math.sqrt(h)));
    }

    public final double distanceTo(GeoUtil other) {
        return distance(other);
    }
}
