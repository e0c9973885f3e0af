/*
 * Looks up the ImageFormat constant for a wire number, or null when the number is unmapped.
 */
package unnamed;

final class ImageFormatLiteMap implements EnumLiteMap {
    @Override
    public final EnumValue findValueByNumber(int n) {
        return ImageFormat.forNumber(n);
    }
}
