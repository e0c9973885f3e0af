package unnamed;

/**
 * Accepts only OwnerInfo values and checks whether each one's source is an enabled container.
 */
final class ContainerEnabledPredicate implements juw {
    public static final juw INSTANCE = new ContainerEnabledPredicate();

    @Override
    public final boolean a(Object obj) {
        return ((OwnerInfo) obj).getSource().isEnabledContainer();
    }

    private ContainerEnabledPredicate() {
    }
}
