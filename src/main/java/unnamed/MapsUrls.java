/*
 * Removes a trailing signature parameter from Maps API URLs; any other string comes back
 * unchanged.
 */
package unnamed;

public final class MapsUrls {

    public static String stripSignature(String unsignedUrl) {
        if (unsignedUrl.startsWith("https://maps.googleapis.com")) {
            // Everything from the last signature marker onward is dropped.
            int start = unsignedUrl.lastIndexOf("&signature=");
            if (start >= 0) {
                unsignedUrl = unsignedUrl.substring(0, start);
            }
        }

        return unsignedUrl;
    }

}
