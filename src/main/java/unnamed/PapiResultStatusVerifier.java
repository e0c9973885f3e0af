/*
 * Singleton check: a number is valid when forNumber knows it, so 0 to 11 pass and 12 fails.
 */
package unnamed;

final class PapiResultStatusVerifier implements EnumVerifier {
    private PapiResultStatusVerifier() {
    }

    @Override
    public final boolean isValid(int i) {
        return PapiResultStatus.forNumber(i) != null;
    }

    public static final EnumVerifier INSTANCE = new PapiResultStatusVerifier();
}
