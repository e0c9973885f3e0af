/*
 * Accepts a number exactly when LayerDirection.forNumber returns a value for it. The single
 * stateless INSTANCE is shared.
 */
package unnamed;

final class CameraFacingVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new CameraFacingVerifier();

    private CameraFacingVerifier() {
    }

    @Override
    public final boolean isInRange(final int number) {
        return LayerDirection.forNumber(number) != null;
    }
}
