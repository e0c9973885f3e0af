/*
 * Orders strings with a RuleBasedCollator, so StringComparator's prefix test follows that
 * collator's rules. collatorCache is a static map from locale to collator that
 * LocaleCollatingSearch reads and fills.
 */
package unnamed;

import java.text.RuleBasedCollator;
import java.util.concurrent.ConcurrentHashMap;

public final class CollatorStringComparator extends StringComparator {
    public final RuleBasedCollator collator;

    public static final ConcurrentHashMap collatorCache;

    @Override
    protected final int compare(String left, String right) {
        return this.collator.compare(left, right);
    }

    CollatorStringComparator(RuleBasedCollator collator) {
        this.collator = collator;
    }


    static {
        collatorCache = new ConcurrentHashMap();
    }
}
