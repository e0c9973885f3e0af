package unnamed;

final class LatencyLabelVerifier implements men {
    public static final men INSTANCE;

    private LatencyLabelVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return LatencyLabel2.forNumber(value) != null;
    }

    static {
        INSTANCE = new LatencyLabelVerifier();
    }
}
