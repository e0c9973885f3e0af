/*
 * Phone-number helpers for ContactMatcher. expandVariants turns a query into its parsed number
 * plus copies with known dialing prefixes stripped. trimCommonPrefix works out which characters of
 * a stored number to highlight for a matched variant. The searcher and flag fields let
 * ContactMatcher split stored numbers and compare tokens by the same rules as text search.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class PhoneNumberVariants {
    public final SearchMatcher searcher;
    public final boolean usePlusPrefix;
    // Dialing prefixes stripped from the query to form extra variants.
    public final static String[] PREFIXES = new String[]{"0", "1", "8", "01", "06", "02", "00", "011", "810", "010", "0011"};

    /**
     * Returns the highlight ranges as positions within newNumber. First it aligns newNumber and
     * the query token by walking their digits back from the end, then it walks newNumber forward
     * against oldNumber. Matching characters form runs, and characters that do not match are
     * skipped in newNumber only.
     */
    static ImmutableList trimCommonPrefix(String oldNumber, String newNumber, SearchToken query) {
        DigitCursor longCursor = new DigitCursor(oldNumber);
        DigitCursor shortCursor = new DigitCursor(newNumber);
        DigitCursor queryCursor = new DigitCursor(query.text);
        shortCursor.startFromEnd();
        queryCursor.startFromEnd();
        // Steps back over digits only while both digits agree. On a mismatch, both cursors move
        // forward one digit, back onto the last agreeing position.
        while (shortCursor.hasCurrent() && queryCursor.hasCurrent()) {
            if (shortCursor.current != queryCursor.current) {
                shortCursor.nextDigit();
                queryCursor.nextDigit();
                break;
            }
            shortCursor.previousDigit();
            queryCursor.previousDigit();
        }
        boolean queryCursorHasCurrent = queryCursor.hasCurrent();
        boolean shortCursorHasCurrent = shortCursor.hasCurrent();
        // If one side ran out of digits, that side restarts at its first digit and the other moves
        // one digit on; if both ran out, both restart at their first digit.
        if (queryCursorHasCurrent && !shortCursorHasCurrent) {
            shortCursor.startFromBeginning();
            queryCursor.nextDigit();
        } else if (!queryCursorHasCurrent && shortCursorHasCurrent) {
            queryCursor.startFromBeginning();
            shortCursor.nextDigit();
        } else if (!(queryCursorHasCurrent) && !(shortCursorHasCurrent)) {
            shortCursor.startFromBeginning();
            queryCursor.startFromBeginning();
        }
        // oldNumber is read from the same index the query cursor stopped at.
        longCursor.seek(queryCursor.index);
        // For example, with oldNumber "5551234", and newNumber and the query text both "555-1234",
        // both sides restart at 0. The run 555 gives (0, 3), the dash mismatches and is skipped,
        // and 1234 gives (4, 4).
        while (shortCursor.hasCurrent() && longCursor.hasCurrent()) {
            if (shortCursor.current == longCursor.current) {
                if (shortCursor.inRun) {
                    shortCursor.runLength++;
                } else {
                    shortCursor.inRun = true;
                    shortCursor.runStart = shortCursor.index;
                    shortCursor.runLength = 1;
                }
                shortCursor.advance();
                longCursor.advance();
                continue;
            }
            shortCursor.flushRun();
            shortCursor.advance();
        }
        shortCursor.flushRun();
        return shortCursor.result.build();
    }

    /**
     * Returns an empty list if the query does not parse as a phone token, and only the token if
     * its text has at most two characters. Otherwise it returns the token followed by one variant
     * per prefix that starts the text without being all of it, with each variant's offset advanced
     * by the prefix length.
     */
    public static ImmutableList expandVariants(String query) {
        SearchToken queryToken = TokenNormalizer.parsePhoneToken(query);
        if (queryToken == null) {
            return ImmutableList.of();
        }
        if (queryToken.text.length() <= 2) {
            return ImmutableList.of(queryToken);
        }
        ImmutableList.Builder variants = ImmutableList.builderWithExpectedSize(PhoneNumberVariants.PREFIXES.length + 1);
        variants.add(queryToken);// the full number itself
        for (String prefix : PREFIXES) {
            // For example, "0115551234" matches the prefixes "0", "01" and "011", which add
            // "115551234", "15551234" and "5551234" with offsets raised by 1, 2 and 3.
            if (!queryToken.text.startsWith(prefix) || queryToken.text.equals(prefix)) continue;
            int prefixLength = prefix.length();
            String rest = queryToken.text.substring(prefixLength);
            variants.add(new SearchToken(rest, queryToken.offset + prefixLength, queryToken.source, queryToken.kind));
        }
        return variants.build();
    }

    public PhoneNumberVariants(SearchMatcher searcher, boolean usePlusPrefix) {
        this.searcher = searcher;
        this.usePlusPrefix = usePlusPrefix;
    }
}
