package unnamed;

import java.util.Iterator;

public class SearchMatcher {
    public final TextSplitter index;
    public final StringComparator comparator;

    protected SearchMatcher(TextSplitter index, StringComparator comparator) {
        this.index = index;
        this.comparator = comparator;
    }

    public final jzi search(String query) {
        if (juv.a(query)) {
            return kbp.e;
        }
        jxy set = this.index.split(query);
        kbe defaultToken = Token2.ORDER;
        jzl builder = new jzl(defaultToken);
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            String q = (String) iterator.next();
            builder.a(TokenNormalizer.normalize(q));
        }
        return (jzi) builder.a();
    }

    /**
     * Identical text always matches. Otherwise the query must be a collation prefix of the
     * suggestion. When bidirectional, each must also be a prefix of the other, so the two differ
     * only in what the comparator ignores.
     */
    public final boolean matches(Token2 queryTok, Token2 suggestionTok, boolean bidirectional) {
        if (queryTok.text.equals(suggestionTok.text)) {
            return true;
        }
        boolean matchesPrefix = comparator.matchesPrefix(queryTok.text, suggestionTok.text);
        if (bidirectional) {
            return matchesPrefix && comparator.matchesPrefix(suggestionTok.text, queryTok.text);
        }
        return matchesPrefix;
    }

}
