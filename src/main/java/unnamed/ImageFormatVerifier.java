/*
 * Single shared check that a number names a TileImageFormat; it answers false where forNumber
 * returns null.
 */
package unnamed;

final class ImageFormatVerifier implements EnumVerifier {
    public static final EnumVerifier VERIFIER = new ImageFormatVerifier();

    private ImageFormatVerifier() {
    }

    @Override
    public final boolean isInRange(int value) {
        return TileImageFormat.forNumber(value) != null;
    }
}
