/*
 * Singleton that accepts exactly the numbers ResultCode.forNumber recognizes, which are 0, 1, 3
 * and 4.
 */
package unnamed;

final class ResultCodeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ResultCodeVerifier();

    private ResultCodeVerifier() {
    }

    @Override
    public final boolean isValidValue(int i) {
        return ResultCode.forNumber(i) != null;
    }
}
