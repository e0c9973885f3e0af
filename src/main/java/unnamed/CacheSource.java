/*
 * Defines twenty numbered constants, each carrying a fixed int that equals its declaration
 * position, and converts between constants and numbers in both directions. getNumber reads the
 * stored value, and forNumber maps a number back through a switch, yielding null for anything
 * outside 0 to 19. valueMap and getVerifier offer the same lookup through the EnumLiteMap and
 * EnumVerifier interfaces, and both delegate to forNumber. A new constant therefore needs a
 * matching case in the switch as well as its declaration.
 */
package unnamed;

public enum CacheSource implements EnumValue {
    UNKNOWN(0),
    DISK_CACHE(1),
    TOPN(2),
    DEVICE_CONTACTS(3),
    GMSCORE_AUTOCOMPLETE(4),
    PAPI_AUTOCOMPLETE(5),
    RESULT_BUILDER(6),
    SESSION_FACTORY(7),
    GET_PEOPLE_BY_ID(8),
    RESULT_CACHE(9),
    NUMBER_OF_DEVICE_CONTACTS(10),
    SAVE_CACHED_RESPONSE(11),
    QUERY_TOPN(12),
    QUERY_DEVICE_CONTACTS(13),
    QUERY_PAPI_AUTOCOMPLETE(14),
    GROUP_MEMBERS(15),
    DEVICE_CONTACTS_CNCONTACTSTORE(16),
    WARMUP(17),
    LIST_RANKED_TARGETS(18),
    PAPI_BATCH_LOOKUP_MERGED_PEOPLE(19);

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Callers must handle null: forNumber(19) returns PAPI_BATCH_LOOKUP_MERGED_PEOPLE, while
     * forNumber(20) or forNumber(-1) falls to the default branch and returns null.
     */
    public static CacheSource forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN;
            case 1:
                return DISK_CACHE;
            case 2:
                return TOPN;
            case 3:
                return DEVICE_CONTACTS;
            case 4:
                return GMSCORE_AUTOCOMPLETE;
            case 5:
                return PAPI_AUTOCOMPLETE;
            case 6:
                return RESULT_BUILDER;
            case 7:
                return SESSION_FACTORY;
            case 8:
                return GET_PEOPLE_BY_ID;
            case 9:
                return RESULT_CACHE;
            case 10:
                return NUMBER_OF_DEVICE_CONTACTS;
            case 11:
                return SAVE_CACHED_RESPONSE;
            case 12:
                return QUERY_TOPN;
            case 13:
                return QUERY_DEVICE_CONTACTS;
            case 14:
                return QUERY_PAPI_AUTOCOMPLETE;
            case 15:
                return GROUP_MEMBERS;
            case 16:
                return DEVICE_CONTACTS_CNCONTACTSTORE;
            case 17:
                return WARMUP;
            case 18:
                return LIST_RANKED_TARGETS;
            case 19:
                return PAPI_BATCH_LOOKUP_MERGED_PEOPLE;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return CacheSourceVerifier.INSTANCE;
    }

    private CacheSource(int i) {
        this.value = i;
    }

    public final int value;
    /**
     * Built during class initialization after every constant exists; each lookup through it goes
     * straight to forNumber.
     */
    public static final EnumLiteMap valueMap = new CacheSourceMap();
}
