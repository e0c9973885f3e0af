package unnamed;

final class CountLabelVerifier implements men {
    public static final men INSTANCE;

    private CountLabelVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return CountLabel.forNumber(value) != null;
    }

    static {
        INSTANCE = new CountLabelVerifier();
    }
}
