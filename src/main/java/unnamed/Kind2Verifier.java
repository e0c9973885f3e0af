/*
 * Accepts a number only when Kind2.forNumber maps it to a value, which means only 0.
 */
package unnamed;

final class Kind2Verifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new Kind2Verifier();

    private Kind2Verifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return Kind2.forNumber(number) != null;
    }
}
