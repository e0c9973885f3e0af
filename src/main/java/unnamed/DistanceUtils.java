/*
 * Wraps the platform's distance calculation between two latitude/longitude pairs and returns only
 * the distance in meters.
 */
package unnamed;

import android.location.Location;

public final class DistanceUtils {

    private DistanceUtils() {
    }

    public static float distanceMeters(double lat1, double lng1, double lat2, double lng2) {
        float[] floats = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, floats);
        return floats[0];
    }

}
