package unnamed;

final class MetricsEntryTypeVerifier implements men {
    public static final men INSTANCE;

    private MetricsEntryTypeVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return MetricsEntryType.forNumber(value) != null;
    }

    static {
        INSTANCE = new MetricsEntryTypeVerifier();
    }
}
