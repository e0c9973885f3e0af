/*
 * Enum of thumbnail kinds numbered 0 to 2. forNumber maps those numbers back and returns null for
 * anything else, such as 3 or -1. ThumbnailTypeMap and ThumbnailTypeVerifier both rely on
 * forNumber.
 */
package unnamed;

public enum ThumbnailType implements EnumValue {
    DEFAULT_THUMBNAIL(0),
    HQ_THUMBNAIL(1),
    HQ_THUMBNAIL_REPROJECTED(2);

    public static final EnumLiteMap internalValueMap;
    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static ThumbnailType forNumber(final int value) {
        switch (value) {
            case 0:
                return DEFAULT_THUMBNAIL;
            case 1:
                return HQ_THUMBNAIL;
            case 2:
                return HQ_THUMBNAIL_REPROJECTED;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return ThumbnailTypeVerifier.INSTANCE;
    }

    private ThumbnailType(final int value) {
        this.number = value;
    }

    static {
        // The value map is built in the static block, after the constants exist.
        internalValueMap = new ThumbnailTypeMap();
    }
}
