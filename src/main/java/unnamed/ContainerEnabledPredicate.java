/*
 * Singleton Guava predicate that accepts an OwnerInfo whose source is an enabled container;
 * SharingContext.getPreferredName uses it to choose an owner.
 */
package unnamed;

import com.google.common.base.Predicate;

final class ContainerEnabledPredicate implements Predicate {
    public static final Predicate INSTANCE = new ContainerEnabledPredicate();

    @Override
    public final boolean apply(Object obj) {
        return ((OwnerInfo) obj).getSource().isEnabledContainer();
    }

    private ContainerEnabledPredicate() {
    }
}
