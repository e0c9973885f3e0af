/*
 * Ten numbered constants, each number matching its declaration position, with conversion in both
 * directions. getNumber returns the stored value, and forNumber maps 0 to 9 back to a constant and
 * returns null for any other number. The map in valueMap and the verifier from getVerifier both
 * delegate to forNumber, so the switch must grow with the constant list.
 */
package unnamed;

public enum PapiOperation implements EnumValue {
    UNKNOWN(0),
    PAPI_AUTOCOMPLETE_WARMUP(1),
    PAPI_AUTOCOMPLETE_QUERY(2),
    PAPI_RANKED_TARGETS_SMALL(3),
    PAPI_RANKED_TARGETS_BIG(4),
    PAPI_RANKED_MERGED_PEOPLE_SMALL(5),
    PAPI_RANKED_MERGED_PEOPLE_BIG(6),
    PAPI_LIST_PEOPLE_BY_KNOWN_ID(7),
    PAPI_AUTOCOMPLETE_LOOKUP_ID(8),
    PAPI_GET_PEOPLE(9);

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * For example, forNumber(9) gives PAPI_GET_PEOPLE and forNumber(10) gives null, so callers
     * must check the result before using it.
     */
    public static PapiOperation forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN;
            case 1:
                return PAPI_AUTOCOMPLETE_WARMUP;
            case 2:
                return PAPI_AUTOCOMPLETE_QUERY;
            case 3:
                return PAPI_RANKED_TARGETS_SMALL;
            case 4:
                return PAPI_RANKED_TARGETS_BIG;
            case 5:
                return PAPI_RANKED_MERGED_PEOPLE_SMALL;
            case 6:
                return PAPI_RANKED_MERGED_PEOPLE_BIG;
            case 7:
                return PAPI_LIST_PEOPLE_BY_KNOWN_ID;
            case 8:
                return PAPI_AUTOCOMPLETE_LOOKUP_ID;
            case 9:
                return PAPI_GET_PEOPLE;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return PapiOperationVerifier.INSTANCE;
    }

    private PapiOperation(int i) {
        this.value = i;
    }

    public final int value;
    public static final EnumLiteMap valueMap = new PapiOperationMap();
}
