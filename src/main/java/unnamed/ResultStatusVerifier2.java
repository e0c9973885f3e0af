package unnamed;

final class ResultStatusVerifier2 implements EnumVerifier {
    private ResultStatusVerifier2() {
    }

    @Override
    public final boolean isValid(int i) {
        return PapiResultStatus.forNumber(i) != null;
    }

    public static final EnumVerifier INSTANCE = new ResultStatusVerifier2();
}
