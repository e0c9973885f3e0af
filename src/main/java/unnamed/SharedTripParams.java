/*
 * Parses the value of a shared-trip deep-link segment into fingerprint ids, a from string and a
 * version number. The value must be three parts joined by tildes: a comma list of id.type
 * fingerprints, a URL-safe Base64 UTF-8 string, and an integer. Malformed fingerprints are skipped
 * with a warning. Any other failure, or having no usable fingerprint, logs a warning and returns
 * null.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

final class SharedTripParams {
    public final List fingerprints;
    public final String from;
    public final int version;

    private SharedTripParams(List fingerprints, String from, int version) {
        this.fingerprints = fingerprints;
        this.from = from;
        this.version = version;
    }

    static SharedTripParams parse(String arg) {
        final String input = arg;
        if (TextUtils.isEmpty(input)) {
            Logger.warn("Empty param provided");
            return null;
        }
        // Java's split drops trailing empty parts, so "a~b~" counts as 2 parts and fails, as do
        // values with 4 or more parts.
        final String[] tildeSplit = input.split("~");
        if (tildeSplit.length != 3) {
            Logger.warn("Invalid ~ split, expected 3 elements");
            return null;
        }
        final List fingerprint = new ArrayList();
        for (final String token : tildeSplit[0].split(",")) {
            // Each fingerprint must be id.type with exactly one dot; "a.b.c", "a" and "a."
            // (trailing empty dropped) are skipped.
            final String[] dotSplit = token.split("\\.");
            if (dotSplit.length != 2) {
                Logger.warn("Invalid . split, expected 2 elements");
            } else {
                boolean knownType = false;
                checkType:
                {
                    if (!TextUtils.isEmpty(dotSplit[1])) {
                        // Only the first character of the type is checked, against six accepted
                        // character codes; an empty type or any other first character is rejected
                        // and logged.
                        switch (dotSplit[1].charAt(0)) {
                            case 66:
                            case 67:
                            case 70:
                            case 72:
                            case 82:
                            case 84:
                                knownType = true;
                                break checkType;
                        }
                    }
                    knownType = false;
                }
                if (knownType) {
                    // Only the id part before the dot is kept; the type is discarded.
                    fingerprint.add(dotSplit[0]);
                } else {
                    Logger.warn(String.valueOf(dotSplit[1]).length() != 0 ? "Unknown fingerprint type: ".concat(dotSplit[1]) : new String("Unknown fingerprint type: "));
                }
            }
        }
        if (fingerprint.isEmpty()) {
            Logger.warn(String.valueOf(tildeSplit[0]).length() != 0 ? "No fingerprints recognized: ".concat(tildeSplit[0]) : new String("No fingerprints recognized: "));
            return null;
        }
        // An empty or undecodable from part fails the whole parse.
        final String from = decodeBase64(tildeSplit[1]);
        if (TextUtils.isEmpty(from)) {
            Logger.warn(String.valueOf(from).length() != 0 ? "Cannot parse 'from' param: ".concat(String.valueOf(from)) : new String("Cannot parse 'from' param: "));
            return null;
        }
        try {
            // A non-integer version such as "v2" makes the parse return null rather than throw.
            return new SharedTripParams(fingerprint, from, Integer.parseInt(tildeSplit[2]));
        } catch (NumberFormatException ex) {
            Logger.warn(String.valueOf(ex.getMessage()).length() != 0 ? "Cannot parse version param: ".concat(String.valueOf(ex.getMessage())) : new String("Cannot parse version param: "));
            return null;
        }
    }

    /**
     * Flag 8 is Base64.URL_SAFE, so - and _ stand in for + and /; invalid input is logged and
     * gives null, as does an empty string.
     */
    private static String decodeBase64(final String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            return new String(Base64.decode(s, 8), "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException ex) {
            Logger.warn(ex.getMessage());
            return null;
        }
    }
}
