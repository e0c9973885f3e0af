/*
 * Accepts a number only if CacheState.forNumber maps it to a constant, so 0 through 5.
 */
package unnamed;

final class CacheStateVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new CacheStateVerifier();

    private CacheStateVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return CacheState.forNumber(i) != null;
    }
}
