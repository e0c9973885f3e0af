/*
 * Abstract merger that combines suggested contacts and search results into one linked list,
 * holding an affinity context for subclasses. Its constructor is package-private, so subclasses
 * must be in this package.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

public abstract class ResultMerger2 {
    public final AffinityContext affinityContext;

    public abstract LinkedList merge(List suggestedContacts, List searchResultSet);

    ResultMerger2(AffinityContext affinityContext) {
        this.affinityContext = affinityContext;
    }
}
