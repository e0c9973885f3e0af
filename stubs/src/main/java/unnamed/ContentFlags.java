// Stand-in for the Google services framework's flag reader (Gservices), which no registry serves,
// under the name the app's callers use. It reads a key from the framework's settings provider; when
// the provider is absent or holds no value for the key, the default is returned.
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

/** Reads server-pushed flags from the services framework's content provider. */
public final class ContentFlags {
    private static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");

    private ContentFlags() {}

    public static boolean getBoolean(ContentResolver resolver, String key, boolean defaultValue) {
        String value = null;
        Cursor cursor = resolver.query(CONTENT_URI, null, null, new String[] {key}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    value = cursor.getString(1);
                }
            } finally {
                cursor.close();
            }
        }
        if (value == null) {
            return defaultValue;
        }
        if (value.equals("1") || value.equalsIgnoreCase("true")) {
            return true;
        }
        if (value.equals("0") || value.equalsIgnoreCase("false")) {
            return false;
        }
        return defaultValue;
    }
}
