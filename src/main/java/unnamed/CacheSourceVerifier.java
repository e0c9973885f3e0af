/*
 * Reports a number as valid exactly when CacheSource.forNumber maps it to a constant, which means
 * 0 through 19.
 */
package unnamed;

final class CacheSourceVerifier implements EnumVerifier {
    private CacheSourceVerifier() {
    }

    @Override
    public final boolean isValid(int i) {
        return CacheSource.forNumber(i) != null;
    }

    public static final EnumVerifier INSTANCE = new CacheSourceVerifier();
}
