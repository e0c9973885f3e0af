/*
 * Accepts a device type number exactly when ClientDeviceType.forNumber maps it: for example, 201
 * passes and 12 fails.
 */
package unnamed;

final class ClientDeviceTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ClientDeviceTypeVerifier();

    private ClientDeviceTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return ClientDeviceType.forNumber(number) != null;
    }
}
