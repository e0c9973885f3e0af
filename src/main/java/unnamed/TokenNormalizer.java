package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.function.BiFunction;

/**
 * Cuts queries and contact fields into tokens for prefix matching. Tokens keep only letters and
 * digits, so punctuation inside a word ("o'brien", "650-555") doesn't stop a match; case and
 * accents are left to the collator that compares them.
 */
public final class TokenNormalizer {

    private TokenNormalizer() {
    }

    /** The word with everything but letters and digits removed; its offset is 0. */
    public static SearchToken normalize(String word) {
        return new SearchToken(lettersAndDigits(word), 0, word, SearchToken.Kind.TEXT);
    }

    /** The whole text as one token, unchanged. */
    public static SearchToken toSingleToken(String text) {
        return new SearchToken(text, 0, text, SearchToken.Kind.TEXT);
    }

    /** The words of a query, separated by white space. */
    public static ImmutableList tokenizeQuery(String query) {
        return split(query, false, SearchToken.Kind.TEXT);
    }

    /**
     * The words of a field. Emails are also cut at '.', '@', '_', '-' and '+', so "ann.lee@x.org"
     * is found by "lee" and by "x".
     */
    public static ImmutableList tokenizeField(String value, boolean isEmail) {
        if (!isEmail) {
            return split(value, false, SearchToken.Kind.TEXT);
        }
        // The whole address is a token too, so the address typed in full finds its field.
        return ImmutableList.builder()
                .addAll(split(value, false, SearchToken.Kind.EMAIL))
                .addAll(split(value, true, SearchToken.Kind.EMAIL))
                .build();
    }

    /**
     * The digits of a query that reads as a phone number (digits, spaces and + ( ) - . only, with
     * at least one digit); null for any other query. The offset is that of the first digit.
     */
    public static SearchToken parsePhoneToken(String query) {
        if (query == null) {
            return null;
        }
        StringBuilder digits = new StringBuilder();
        int first = -1;
        for (int i = 0; i < query.length(); i++) {
            char c = query.charAt(i);
            if (c >= '0' && c <= '9') {
                if (first < 0) {
                    first = i;
                }
                digits.append(c);
            } else if (" +()-.".indexOf(c) < 0) {
                return null;
            }
        }
        if (first < 0) {
            return null;
        }
        return new SearchToken(digits.toString(), first, query, SearchToken.Kind.PHONE);
    }

    /** The range a matched token highlights: from its start, as long as the query token (at most the token). */
    public static <T> T toMatchRange(SearchToken token, int queryLength, BiFunction<Integer, Integer, T> factory) {
        return factory.apply(token.offset, Math.min(queryLength, token.source.length() - token.offset));
    }

    private static ImmutableList split(String text, boolean isEmail, SearchToken.Kind kind) {
        ImmutableList.Builder tokens = ImmutableList.builder();
        if (text == null) {
            return tokens.build();
        }
        int start = -1;
        for (int i = 0; i <= text.length(); i++) {
            boolean separator = i == text.length() || isSeparator(text.charAt(i), isEmail);
            if (!separator && start < 0) {
                start = i;
            } else if (separator && start >= 0) {
                String normalized = lettersAndDigits(text.substring(start, i));
                if (!normalized.isEmpty()) {
                    tokens.add(new SearchToken(normalized, start, text, kind));
                }
                start = -1;
            }
        }
        return tokens.build();
    }

    private static boolean isSeparator(char c, boolean isEmail) {
        return Character.isWhitespace(c) || (isEmail && ".@_-+".indexOf(c) >= 0);
    }

    private static String lettersAndDigits(String word) {
        StringBuilder out = new StringBuilder(word.length());
        for (int i = 0; i < word.length(); i++) {
            char c = word.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                out.append(c);
            }
        }
        return out.toString();
    }
}
