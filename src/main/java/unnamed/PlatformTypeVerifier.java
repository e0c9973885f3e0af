/*
 * Singleton check: isInRange holds exactly when ClientPlatformType.forNumber returns a non-null
 * constant.
 */
package unnamed;

final class PlatformTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new PlatformTypeVerifier();

    private PlatformTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return ClientPlatformType.forNumber(number) != null;
    }
}
