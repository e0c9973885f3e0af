/*
 * Encodes and decodes URL parameter text and Base64 strings as UTF-8, and turns the checked
 * encoding exception into a RuntimeException.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public final class UrlCodec {

    public static String appendEncodedParam(String url, String value) {
        try {
            // The value is form-encoded, so a space becomes '+' and '&' becomes %26, while url is
            // appended as it is.
            return url + URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 is an unknown encoding");
        }
    }

    public static String decodeParamSuffix(String prefix, String value) {
        try {
            // The first prefix.length() characters of value are skipped by count and the rest is
            // decoded: prefix "q=" with value "q=a%20b" gives "a b".
            return URLDecoder.decode(TextUtils.substring(value, prefix.length(), value.length()), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 is an unknown encoding");
        }
    }

    public static String decodeBase64(String value) {
        byte[] bytes = Base64.decode(value, Base64.NO_WRAP);
        try {
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 is an unknown encoding");
        }
    }

}
