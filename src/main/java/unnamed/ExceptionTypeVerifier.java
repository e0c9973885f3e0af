/*
 * An int is valid when ExceptionType.forNumber returns a constant for it, so only 0 to 4 pass.
 */
package unnamed;

final class ExceptionTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ExceptionTypeVerifier();

    private ExceptionTypeVerifier() {
    }

    @Override
    public final boolean isValid(int i) {
        return ExceptionType.forNumber(i) != null;
    }
}
