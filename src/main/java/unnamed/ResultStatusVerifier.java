package unnamed;

final class ResultStatusVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ResultStatusVerifier();

    private ResultStatusVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return ResultStatus2.forNumber(i) != null;
    }
}
