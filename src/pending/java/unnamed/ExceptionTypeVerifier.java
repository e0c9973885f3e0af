package unnamed;

final class ExceptionTypeVerifier implements EnumValueVerifier {
    public static final EnumValueVerifier INSTANCE = new ExceptionTypeVerifier();

    private ExceptionTypeVerifier() {
    }

    @Override
    public final boolean isValid(int i) {
        return ExceptionType.forNumber(i) != null;
    }
}
