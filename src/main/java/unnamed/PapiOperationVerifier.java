/*
 * Accepts a number exactly when PapiOperation.forNumber maps it to a constant, which is 0 through
 * 9.
 */
package unnamed;

final class PapiOperationVerifier implements EnumVerifier {
    private PapiOperationVerifier() {
    }

    @Override
    public final boolean isValid(int i) {
        return PapiOperation.forNumber(i) != null;
    }

    public static final EnumVerifier INSTANCE = new PapiOperationVerifier();
}
