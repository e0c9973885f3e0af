/*
 * Parses and orders route entries made of an id, a title and a timestamp. parse expects exactly
 * three pipe-separated parts and returns null when the count is wrong, a part is empty, or the id
 * fails to decode. compareTo sorts newer timestamps first.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class RouteEntry implements Comparable {

    /**
     * The pipe is quoted because split takes a regular expression, and a bare pipe would match the
     * empty string.
     */
    public final static String SEPARATOR_PATTERN = Pattern.quote("|");

    public final String id;
    public final String title;
    public final long timestamp;

    public RouteEntry(String id, String title, long timestamp) {
        this.title = title;
        this.id = id;
        this.timestamp = timestamp;
    }

    public static RouteEntry parse(String value) {
        String[] parts = value.split(SEPARATOR_PATTERN);
        if (parts.length != 3) {
            Logger.d("Invalid parts count" + parts.length);
            return null;
        }
        for (String p : parts) {
            if (TextUtils.isEmpty(p)) {
                Logger.d("empty part " + p);
                return null;
            }
        }
        StopId featureId = StopId.decode(parts[0]);
        if (featureId == null) {
            Logger.d("null id" + parts[0]);
            return null;
        }
        // The title part goes through UrlCodec.decodeBase64. A non-numeric third part makes
        // Long.parseLong throw NumberFormatException instead of returning null.
        return new RouteEntry(
                featureId.toString(),
                UrlCodec.decodeBase64(parts[1]),
                Long.parseLong(parts[2]));
    }

    @Override
    public int compareTo(Object that) {
        RouteEntry other = (RouteEntry) that;
        // Equal timestamps are ordered by id, so distinct entries stay distinct.
        if (timestamp != other.timestamp) {
            return timestamp > other.timestamp ? -1 : 1;
        }
        return id.compareTo(other.id);
    }
}
