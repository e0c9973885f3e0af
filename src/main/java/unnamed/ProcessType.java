/*
 * Ten numbered constants whose numbers match their declaration positions, with getNumber returning
 * the stored value and forNumber mapping 0 to 9 back to constants. Any other number makes
 * forNumber return null. valueMap, a ProcessMap, and the verifier from getVerifier both delegate
 * to forNumber, so a new constant also needs a case in the switch.
 */
package unnamed;

public enum ProcessType implements EnumValue {
    UNKNOWN(0),
    TOPN_CACHE_UPDATE_PROCESS(1),
    TOPN_DEVICE_CACHE_UPDATE_PROCESS(2),
    QUERY_PROCESS(3),
    EMPTY_QUERY_PROCESS(4),
    QUERY_PROCESS_TOPN(5),
    EMPTY_QUERY_PROCESS_TOPN(6),
    TOPN_CACHE_LOAD_FROM_DISK(7),
    QUERY_PROCESS_CANCELLED(8),
    EMPTY_QUERY_PROCESS_CANCELLED(9);

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * For example, forNumber(8) gives QUERY_PROCESS_CANCELLED and forNumber(10) gives null, so the
     * result must be null-checked.
     */
    public static ProcessType forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN;
            case 1:
                return TOPN_CACHE_UPDATE_PROCESS;
            case 2:
                return TOPN_DEVICE_CACHE_UPDATE_PROCESS;
            case 3:
                return QUERY_PROCESS;
            case 4:
                return EMPTY_QUERY_PROCESS;
            case 5:
                return QUERY_PROCESS_TOPN;
            case 6:
                return EMPTY_QUERY_PROCESS_TOPN;
            case 7:
                return TOPN_CACHE_LOAD_FROM_DISK;
            case 8:
                return QUERY_PROCESS_CANCELLED;
            case 9:
                return EMPTY_QUERY_PROCESS_CANCELLED;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return ProcessTypeVerifier.INSTANCE;
    }

    private ProcessType(int i) {
        this.value = i;
    }

    public final int value;
    public static final EnumLiteMap valueMap = new ProcessMap();
}
