/*
 * Accepts a number only when AccessStatus.forNumber finds a constant for it, so only 0, 1 and 2.
 */
package unnamed;

final class AccessStatusVerifier implements EnumVerifier {
    public static final EnumVerifier VERIFIER = new AccessStatusVerifier();

    private AccessStatusVerifier() {
    }

    @Override
    public final boolean isInRange(int value) {
        return AccessStatus.forNumber(value) != null;
    }
}
