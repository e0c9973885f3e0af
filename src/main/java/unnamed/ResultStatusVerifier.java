/*
 * Accepts a number only when ApiResultStatus.forNumber returns a constant, so 0 through 3.
 */
package unnamed;

final class ResultStatusVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ResultStatusVerifier();

    private ResultStatusVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return ApiResultStatus.forNumber(i) != null;
    }
}
