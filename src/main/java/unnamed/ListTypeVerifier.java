/*
 * Shared instance accepts a number only when ListType.forNumber knows it, so 1000 passes and 4
 * fails.
 */
package unnamed;

final class ListTypeVerifier
        implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ListTypeVerifier();

    private ListTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int value) {
        return ListType.forNumber(value) != null;
    }
}
