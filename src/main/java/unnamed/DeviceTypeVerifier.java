/*
 * A single shared verifier that accepts a number exactly when DeviceType.forNumber finds a
 * constant, so 0 to 4 pass.
 */
package unnamed;

final class DeviceTypeVerifier implements EnumVerifier
{
    public static final EnumVerifier INSTANCE;

    static {
        INSTANCE = new DeviceTypeVerifier();
    }

    private DeviceTypeVerifier() {
    }

    @Override
    public final boolean isInRange(final int n) {
        return DeviceType.forNumber(n) != null;
    }
}
