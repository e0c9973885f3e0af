/*
 * Search and comparison rules shared by the matchers. search splits text with a TextSplitter and
 * returns the normalized tokens as a set sorted by SearchToken.ORDER. matches decides whether two
 * tokens match, either by exact text or through the StringComparator's prefix test.
 */
package unnamed;

import java.util.Iterator;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.Ordering;
import com.google.common.base.Strings;

public class SearchMatcher {
    public final TextSplitter index;
    public final StringComparator comparator;

    protected SearchMatcher(TextSplitter index, StringComparator comparator) {
        this.index = index;
        this.comparator = comparator;
    }

    /**
     * Null or empty text gives an empty set. Tokens that compare equal under SearchToken.ORDER
     * collapse into one.
     */
    public final ImmutableSortedSet search(String query) {
        if (Strings.isNullOrEmpty(query)) {
            return ImmutableSortedSet.of();
        }
        ImmutableCollection set = this.index.split(query);
        Ordering defaultToken = SearchToken.ORDER;
        ImmutableSortedSet.Builder builder = new ImmutableSortedSet.Builder(defaultToken);
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            String q = (String) iterator.next();
            builder.add(TokenNormalizer.normalize(q));
        }
        return (ImmutableSortedSet) builder.build();
    }

    /**
     * Equal texts match at once. Otherwise the query must be a prefix of the suggestion under the
     * comparator, and when bidirectional is set the suggestion must also be a prefix of the query.
     * With the primary-strength collator, that lets "José" match "jose".
     */
    public final boolean matches(SearchToken queryTok, SearchToken suggestionTok, boolean bidirectional) {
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
