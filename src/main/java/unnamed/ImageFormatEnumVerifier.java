/*
 * Accepts a number exactly when ImageFormat.forNumber maps it to a constant.
 */
package unnamed;

final class ImageFormatEnumVerifier implements EnumVerifier {
    /**
     * One shared, stateless instance.
     */
    public static final EnumVerifier INSTANCE = new ImageFormatEnumVerifier();

    private ImageFormatEnumVerifier() {
    }

    @Override
    public final boolean isInEnum(int n) {
        return ImageFormat.forNumber(n) != null;
    }
}
