/*
 * Accepts a number exactly when AutocompleteErrorCode has a constant for it, so 0 to 9 pass and 10
 * fails.
 */
package unnamed;

final class AutocompleteErrorCodeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new AutocompleteErrorCodeVerifier();

    private AutocompleteErrorCodeVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return AutocompleteErrorCode.forNumber(i) != null;
    }
}
