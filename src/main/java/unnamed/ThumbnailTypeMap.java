/*
 * Resolves wire numbers to ThumbnailType values through ThumbnailType.forNumber.
 */
package unnamed;

final class ThumbnailTypeMap implements EnumLiteMap {
    @Override
    public final EnumValue findValueByNumber(final int number) {
        return ThumbnailType.forNumber(number);
    }
}
