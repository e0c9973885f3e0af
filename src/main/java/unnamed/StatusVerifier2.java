package unnamed;

final class StatusVerifier2 implements EnumVerifier {
    public static final EnumVerifier VERIFIER = new StatusVerifier2();

    private StatusVerifier2() {
    }

    @Override
    public final boolean isInRange(int value) {
        return AccessStatus.forNumber(value) != null;
    }
}
