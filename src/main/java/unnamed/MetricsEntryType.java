/*
 * Numbered kinds of metrics entries, from 0 for unknown through 5. forNumber turns a number back
 * into a constant, and both the verifier and the map in internalValueMap rely on it.
 */
package unnamed;

public enum MetricsEntryType implements EnumValue {
    UNKNOWN_METRICS_ENTRY_TYPE(0),
    DATA_DISPLAY(1),
    USER_EVENT(2),
    COUNT(3),
    LATENCY(4),
    ERROR(5);

    public static final EnumLiteMap internalValueMap;
    public final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Case order does not affect the result. 0 maps to the unknown constant, and any number
     * outside 0 to 5, such as -1, yields null.
     */
    public static MetricsEntryType forNumber(int value) {
        switch(value) {
            case 1:
                return DATA_DISPLAY;
            case 2:
                return USER_EVENT;
            case 3:
                return COUNT;
            case 4:
                return LATENCY;
            case 5:
                return ERROR;
            case 0:
                return UNKNOWN_METRICS_ENTRY_TYPE;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return MetricsEntryTypeVerifier.INSTANCE;
    }

    MetricsEntryType(int value) {
        this.value = value;
    }

    static {
        internalValueMap = new MetricsEntryTypeMap();
    }
}
