package unnamed;

/**
 * One shared instance reports whether a number maps to a TileType, using TileType.forNumber.
 */
final class TileTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new TileTypeVerifier();

    private TileTypeVerifier() {
    }

    @Override
    public final boolean isInEnum(int n) {
        return TileType.forNumber(n) != null;
    }
}
