/*
 * Reports a number as in range exactly when DataSourceTypeProto.forNumber finds a constant for it.
 * A single instance is built at class load behind a private constructor.
 */
package unnamed;

final class DataSourceTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE;

    private DataSourceTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int value) {
        return DataSourceTypeProto.forNumber(value) != null;
    }

    static {
        INSTANCE = new DataSourceTypeVerifier();
    }
}
