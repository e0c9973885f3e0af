/*
 * Reports a number as in range exactly when MetricsEntryType.forNumber finds a constant, which
 * holds for 0 to 5. One instance is built at class load behind a private constructor.
 */
package unnamed;

final class MetricsEntryTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE;

    private MetricsEntryTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int value) {
        return MetricsEntryType.forNumber(value) != null;
    }

    static {
        INSTANCE = new MetricsEntryTypeVerifier();
    }
}
