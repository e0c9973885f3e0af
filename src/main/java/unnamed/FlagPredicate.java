/*
 * Singleton predicate that is true for a ContactOrigin whose external field is set;
 * SharingContext.hasExternalFlag applies it across a context's flags.
 */
package unnamed;

import com.google.common.base.Predicate;

final class FlagPredicate implements Predicate {
    public static final Predicate INSTANCE = new FlagPredicate();

    @Override
    public final boolean apply(Object obj) {
        return ((ContactOrigin) obj).external;
    }

    private FlagPredicate() {
    }
}
