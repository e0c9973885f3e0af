/*
 * A number is in range exactly when Visibility.forNumber maps it to a constant, so only 0.
 */
package unnamed;

final class VisibilityVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new VisibilityVerifier();

    private VisibilityVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return Visibility.forNumber(number) != null;
    }
}
