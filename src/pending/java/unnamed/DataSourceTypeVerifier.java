package unnamed;

final class DataSourceTypeVerifier implements men {
    public static final men INSTANCE;

    private DataSourceTypeVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return DataSourceType2.forNumber(value) != null;
    }

    static {
        INSTANCE = new DataSourceTypeVerifier();
    }
}
