/*
 * Treats a number as valid only when ClientRequestType.forNumber returns a constant, so exactly 0
 * through 10.
 */
package unnamed;

final class ClientRequestTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ClientRequestTypeVerifier();

    private ClientRequestTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return ClientRequestType.forNumber(i) != null;
    }
}
