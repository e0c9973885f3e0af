/*
 * Enum of nine data sources, each with a fixed wire number from 0 to 8 that forNumber maps back to
 * the constant.
 */
package unnamed;

public enum PeopleDataSource implements EnumValue {
    UNKNOWN(0),
    DEVICE(1),
    TOPN_CACHE(2),
    TOPN_DEVICE_MIXED(3),
    PAPI_AUTOCOMPLETE(4),
    PAPI_LIST_PEOPLE_BY_KNOWN_ID(5),
    PAPI_LIST_PEOPLE_BY_KNOWN_ID_CACHE(6),
    RESULT_CACHE(7),
    PAPI_GET_PEOPLE(8);
    
    /**
     * One shared number-to-constant map object, created when the enum loads.
     */
    public static final EnumLiteMap internalValueMap = new DataSourceMap();
    public final int number;

    public static PeopleDataSource forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN;
            case 1:
                return DEVICE;
            case 2:
                return TOPN_CACHE;
            case 3:
                return TOPN_DEVICE_MIXED;
            case 4:
                return PAPI_AUTOCOMPLETE;
            case 5:
                return PAPI_LIST_PEOPLE_BY_KNOWN_ID;
            case 6:
                return PAPI_LIST_PEOPLE_BY_KNOWN_ID_CACHE;
            case 7:
                return RESULT_CACHE;
            case 8:
                return PAPI_GET_PEOPLE;
            default:
                // Numbers outside 0 to 8 give null, e.g. forNumber(9).
                return null;
        }
    }

    public static EnumVerifier internalGetVerifier() {
        // Returns one shared verifier object rather than a new one per call.
        return DataSourceVerifier.INSTANCE;
    }

    /**
     * The number is stored as given, so forNumber must be kept in step when a constant is added.
     */
    private PeopleDataSource(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
