/*
 * Enumerates block kinds with the fixed numbers 0, 2 and 3, and converts between a constant and
 * its number.
 */
package unnamed;

public enum BlockType implements EnumValue {
    BLOCK_TYPE_UNKNOWN(0),
    CIRCLE(2),
    LEGACY(3);
    public static final EnumLiteMap internalValueMap;
    public final int value;

    static {
        internalValueMap = new BlockTypeInternalConverter();
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * Returns null for every unlisted number, including 1 and negatives, so callers must pick
     * their own fallback.
     */
    public static BlockType forNumber(int i) {
        if (i == 0) {
            return BLOCK_TYPE_UNKNOWN;
        }
        if (i == 2) {
            return CIRCLE;
        }
        if (i != 3) {
            return null;
        }
        return LEGACY;
    }

    BlockType(int value) {
        this.value = value;
    }
}
