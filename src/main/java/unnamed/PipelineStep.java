/*
 * Thirty-two numbered constants, each number equal to its position in the declaration, with
 * lookups in both directions. getNumber reads the value fixed at construction, and forNumber turns
 * 0 to 31 back into a constant through a switch, returning null for anything else. valueMap and
 * the verifier from getVerifier both rely on forNumber, so the constant list and the switch must
 * be kept in step. If a constant is added without a case, its number becomes unreadable through
 * the map and is rejected by the verifier.
 */
package unnamed;

public enum PipelineStep implements EnumValue {
    UNKNOWN(0),
    MATCHER_CACHED(1),
    MATCHER_UNCACHED(2),
    RANKER(3),
    MERGER(4),
    WAITING_FOR_CACHE(5),
    DEVICE_EMPTY_UNCACHED(6),
    DEVICE_EMPTY_CACHED(7),
    DEVICE_NONEMPTY_UNCACHED(8),
    GPBI_RPC_INTERVAL(9),
    PHENOTYPE_REGISTER_SUCCESS(10),
    PHENOTYPE_REGISTER_FAILURE(11),
    PHENOTYPE_COMMIT_SUCCESS(12),
    PHENOTYPE_COMMIT_FAILURE(13),
    TOPN_INDEX(14),
    TOPN_SAVE_RESPONSE(15),
    TOPN_PUBLISH_RESPONSE(16),
    MIX_TOPN_DEVICE_RESULTS(17),
    DESERIALIZE_TOPN_RESPONSE(18),
    TOPN_LOAD_FROM_DISK_WITH_MEMORY_MEASUREMENT(19),
    TOPN_LOAD_FROM_DISK(20),
    FILTER(21),
    QUERY_INITIALIZATION(22),
    ACCESS_CACHE(23),
    WAITING_FOR_CACHE_READY(24),
    WAITING_COLD_DEVICE_CACHE(25),
    READING_WARM_DEVICE_CACHE(26),
    CACHING_AUTOCOMPLETE_RESULTS(27),
    DEVICE_CONTACTS_COUNT_THRESHOLD(28),
    READ_TOPN_BYTES(29),
    PARSE_TOPN_BYTES(30),
    TRANSFORM_TOPN_CACHE(31);

    /**
     * Returns the number given in the constant's declaration, such as 14 for TOPN_INDEX.
     */
    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * For example, forNumber(31) gives TRANSFORM_TOPN_CACHE while forNumber(32) or any negative
     * number returns null, which the caller has to check.
     */
    public static PipelineStep forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN;
            case 1:
                return MATCHER_CACHED;
            case 2:
                return MATCHER_UNCACHED;
            case 3:
                return RANKER;
            case 4:
                return MERGER;
            case 5:
                return WAITING_FOR_CACHE;
            case 6:
                return DEVICE_EMPTY_UNCACHED;
            case 7:
                return DEVICE_EMPTY_CACHED;
            case 8:
                return DEVICE_NONEMPTY_UNCACHED;
            case 9:
                return GPBI_RPC_INTERVAL;
            case 10:
                return PHENOTYPE_REGISTER_SUCCESS;
            case 11:
                return PHENOTYPE_REGISTER_FAILURE;
            case 12:
                return PHENOTYPE_COMMIT_SUCCESS;
            case 13:
                return PHENOTYPE_COMMIT_FAILURE;
            case 14:
                return TOPN_INDEX;
            case 15:
                return TOPN_SAVE_RESPONSE;
            case 16:
                return TOPN_PUBLISH_RESPONSE;
            case 17:
                return MIX_TOPN_DEVICE_RESULTS;
            case 18:
                return DESERIALIZE_TOPN_RESPONSE;
            case 19:
                return TOPN_LOAD_FROM_DISK_WITH_MEMORY_MEASUREMENT;
            case 20:
                return TOPN_LOAD_FROM_DISK;
            case 21:
                return FILTER;
            case 22:
                return QUERY_INITIALIZATION;
            case 23:
                return ACCESS_CACHE;
            case 24:
                return WAITING_FOR_CACHE_READY;
            case 25:
                return WAITING_COLD_DEVICE_CACHE;
            case 26:
                return READING_WARM_DEVICE_CACHE;
            case 27:
                return CACHING_AUTOCOMPLETE_RESULTS;
            case 28:
                return DEVICE_CONTACTS_COUNT_THRESHOLD;
            case 29:
                return READ_TOPN_BYTES;
            case 30:
                return PARSE_TOPN_BYTES;
            case 31:
                return TRANSFORM_TOPN_CACHE;
            default:
                return null;
        }
    }

    /**
     * Returns the one shared PipelineStepVerifier, whose isValid is true exactly for 0 through 31.
     */
    public static EnumVerifier getVerifier() {
        return PipelineStepVerifier.INSTANCE;
    }

    /**
     * Stores the number from each constant's declaration; because value is final, a constant's
     * number cannot change after class initialization.
     */
    private PipelineStep(int i) {
        this.value = i;
    }

    public final int value;
    /**
     * Initialized after all constants are built; each lookup through this map is forwarded to
     * forNumber.
     */
    public static final EnumLiteMap valueMap = new PipelineStepMap();
}
