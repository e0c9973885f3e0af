/*
 * SearchMatcher for one locale: it splits text with a PhoneNumberFormatter for that locale and
 * compares tokens with a cached collator for the same locale.
 */
package unnamed;

import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.Locale;

public final class LocaleCollatingSearch extends SearchMatcher {
    public LocaleCollatingSearch(Locale locale) {
        super(
                new PhoneNumberFormatter(locale),
                new CollatorStringComparator(getCollator(locale)));
    }

    private static RuleBasedCollator getCollator(Locale locale) {
        // Collators are looked up per locale in the shared cache, so later instances for the same
        // locale reuse one configured collator.
        RuleBasedCollator collator = (RuleBasedCollator) CollatorStringComparator.collatorCache.get(locale);
        if (collator == null) {
            collator = (RuleBasedCollator) Collator.getInstance(locale);
            // Strength 0 is Collator.PRIMARY, so differences of case and accent are ignored.
            // Decomposition 1 is CANONICAL_DECOMPOSITION, so composed and decomposed accented
            // letters compare alike.
            collator.setStrength(0);
            collator.setDecomposition(1);
            CollatorStringComparator.collatorCache.put(locale, collator);
        }
        return collator;
    }
}
