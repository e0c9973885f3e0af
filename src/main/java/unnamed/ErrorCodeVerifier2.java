package unnamed;

final class ErrorCodeVerifier2 implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ErrorCodeVerifier2();

    private ErrorCodeVerifier2() {
    }

    @Override
    public final boolean isInRange(int i) {
        return AutocompleteErrorCode.forNumber(i) != null;
    }
}
