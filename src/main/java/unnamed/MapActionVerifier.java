/*
 * A single shared verifier that accepts a number exactly when MapAction.forNumber finds a
 * constant, so 0 to 5 pass.
 */
package unnamed;

final class MapActionVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE;

    static {
        INSTANCE = new MapActionVerifier();
    }

    private MapActionVerifier() {
    }

    @Override
    public final boolean isInRange(final int n) {
        return MapAction.forNumber(n) != null;
    }
}
