package unnamed;

import android.util.Base64;
import android.util.Log;
import com.google.common.base.Preconditions;

/**
 * Decodes base64-encoded key strings into {@link KeyData} objects.
 */
public class Base64KeyParser {

    public static final String tag = Base64KeyParser.class.getSimpleName();

    public static final Base64KeyParser instance = new Base64KeyParser(
            KeyShim.instance);

    public final KeyShim keyShim;

    private Base64KeyParser(KeyShim keyShim) {
        this.keyShim = Preconditions.checkNotNull(keyShim, "shim");
    }

    /**
     * Decodes a base64-encoded key string; returns null for null or undecodable input.
     */
    public final KeyData parseKey(String base64Key) {
        if (base64Key == null) {
            return null;
        }
        try {
            // note: keys have 'period' (.) in place of equals (=) padding,
            // so it is replaced before decoding.
            byte[] key = Base64.decode(base64Key.replace('.', '='),
                    Base64.URL_SAFE | Base64.NO_WRAP);
            return KeyShim.decodeKey(key);
        } catch (Throwable e) {
            // Catching Throwable turns both a base64 error and any failure in decodeKey into a
            // null return.
            if (Log.isLoggable(tag, android.util.Log.ERROR)) {
                Log.e(tag, String.format("Not a base64-encoded key: [%s]", base64Key));
            }
            return null;
        }
    }
}
