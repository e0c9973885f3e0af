package unnamed;

import com.google.common.collect.Ordering;

/**
 * One token of a searched text: its normalized text, where it starts in the source text, the
 * source text itself, and what kind of text it came from.
 */
public final class SearchToken {
    /** Tokens sort by text, then by position. */
    public static final Ordering ORDER = Ordering.from((SearchToken a, SearchToken b) -> {
        int byText = a.text.compareTo(b.text);
        return byText != 0 ? byText : Integer.compare(a.offset, b.offset);
    });

    public final String text;
    public final int offset;
    public final String source;
    public final Kind kind;

    public SearchToken(String text, int offset, String source, Kind kind) {
        this.text = text;
        this.offset = offset;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof SearchToken)) {
            return false;
        }
        SearchToken that = (SearchToken) o;
        return text.equals(that.text) && offset == that.offset;
    }

    @Override
    public final int hashCode() {
        return text.hashCode() * 31 + offset;
    }

    @Override
    public final String toString() {
        return text + "@" + offset;
    }

    /** What a token was cut from. */
    public enum Kind {
        TEXT,
        EMAIL,
        PHONE
    }
}
