package unnamed;

/**
 * Accepts only ContactOrigin values and tests their external field.
 */
final class FlagPredicate implements juw {
    public static final juw INSTANCE = new FlagPredicate();

    @Override
    public final boolean a(Object obj) {
        return ((ContactOrigin) obj).external;
    }

    private FlagPredicate() {
    }
}
