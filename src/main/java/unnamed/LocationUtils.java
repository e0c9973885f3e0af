/*
 * Converts an Android Location into a proto of fixed-point coordinates, and joins a proto's
 * address lines into one display string.
 */
package unnamed;

import android.location.Location;
import android.text.TextUtils;

public final class LocationUtils {

    public static LocationProto toLatLngProto(Location location) {
        if (location == null) {
            return null;
        }

        // Coordinates are scaled by 1e7 and truncated toward zero, so latitude 37.42199999 becomes
        // 374219999.
        int latE7 = (int)(location.getLatitude() * 1e7);
        int lngE7 = (int)(location.getLongitude() * 1e7);

        // Zero on both axes after scaling is treated as no fix.
        if (latE7 == 0 && lngE7 == 0) {
            return null;
        } else {
            return (LocationProto) LocationProto.newBuilder().setLocation(GeoPoint.newBuilder()
                .setWidth(latE7)
                .setHeight(lngE7)).build();
        }
    }

    public static String toDisplayString(LocationProto latLng) {
        if (latLng == null || latLng.getAddressLinesCount() == 0) {
            return "";
        }

        return TextUtils.join(", ", latLng.getAddressLines());
    }

}
