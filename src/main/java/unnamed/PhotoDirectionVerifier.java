/*
 * Stateless range check shared through INSTANCE: a number is in range exactly when
 * PhotoDirection.forNumber knows it, so only 0 passes.
 */
package unnamed;

final class PhotoDirectionVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new PhotoDirectionVerifier();

    private PhotoDirectionVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return PhotoDirection.forNumber(number) != null;
    }
}
