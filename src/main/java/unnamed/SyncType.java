/*
 * Wire numbers for sync types. Unlike SyncStatusKind, getNumber never throws here. forNumber
 * returns null for any number other than 0 and 1, and verifier hands out one shared checker.
 */
package unnamed;

public enum SyncType implements EnumValue {
    UNKNOWN_TYPE(0),
    TILE_ZOOM_PROGRESSION(1);

    public static final EnumLiteMap internalValueMap = new SyncTypeMap();
    public final int number;

    SyncType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static SyncType forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN_TYPE;
            case 1:
                return TILE_ZOOM_PROGRESSION;
            default:
                return null;
        }
    }

    public static EnumVerifier verifier() {
        return SyncTypeVerifier.INSTANCE;
    }
}
