/*
 * Accepts only 0, 1 and 2, the numbers that ThumbnailType.forNumber recognizes. The single
 * stateless INSTANCE is shared.
 */
package unnamed;

final class ThumbnailTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ThumbnailTypeVerifier();

    private ThumbnailTypeVerifier() {
    }

    @Override
    public final boolean isInRange(final int number) {
        return ThumbnailType.forNumber(number) != null;
    }
}
