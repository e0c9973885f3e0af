/*
 * Tile image formats, each tied to a fixed number that getNumber returns and forNumber maps back.
 */
package unnamed;

public enum TileImageFormat implements EnumValue {
    PNG(0),
    GIF(1),
    JPEG(2),
    CJPEG(3);

    public static final EnumLiteMap CONVERTER = new ImageFormatConverter();
    public final int number;

    @Override
    public final int getNumber() {
        return number;
    }

    public static TileImageFormat forNumber(int value) {
        TileImageFormat imageFormat = null;

        // There is no default branch, so a number outside 0 to 3, such as 4 or -1, leaves
        // imageFormat null and forNumber returns null rather than throwing.
        switch (value) {
            case 0:
                imageFormat = PNG;
                break;
            case 1:
                imageFormat = GIF;
                break;
            case 2:
                imageFormat = JPEG;
                break;
            case 3:
                imageFormat = CJPEG;
        }

        return imageFormat;
    }

    public static EnumVerifier internalGetVerifier() {
        return ImageFormatVerifier.VERIFIER;
    }

    private TileImageFormat(int value) {
        this.number = value;
    }
}
