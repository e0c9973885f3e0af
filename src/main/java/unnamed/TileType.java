/*
 * Protobuf enum with the single value UNKNOWN, numbered 0.
 */
package unnamed;

public enum TileType implements EnumValue {
    UNKNOWN(0);

    public static final EnumLiteMap internalValueMap = new TileTypeConverter();
    public final int tileTypeId;

    TileType(int tileTypeId) {
        this.tileTypeId = tileTypeId;
    }

    @Override
    public final int getNumber() {
        return this.tileTypeId;
    }

    /**
     * Returns null for every number except 0, for example forNumber(5) gives null.
     */
    public static TileType forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }

    /**
     * Returns the shared verifier the runtime uses to check incoming numbers.
     */
    public static EnumVerifier verifier() {
        return TileTypeVerifier.INSTANCE;
    }
}
