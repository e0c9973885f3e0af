package unnamed;

/**
 * Resolves a number to a TileType through TileType.forNumber, returning null for unknown numbers.
 */
final class TileTypeConverter implements EnumLiteMap {
    @Override
    public final EnumValue findValueByNumber(int n) {
        return TileType.forNumber(n);
    }
}
