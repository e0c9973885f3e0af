/*
 * Maps a number to its TileImageFormat, or to null when forNumber has none.
 */
package unnamed;

final class ImageFormatConverter implements EnumLiteMap {
    ImageFormatConverter() {
    }

    @Override
    public final EnumValue findValueByNumber(int number) {
        return TileImageFormat.forNumber(number);
    }
}
