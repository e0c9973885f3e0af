/*
 * Enum of thirty-six event kinds with contiguous numbers 0 through 35, where each constant stores
 * its number and forNumber maps a number back to its constant. The internal map and the verifier
 * both go through forNumber, so a newly added constant also needs a case there, or lookups for its
 * number return null.
 */
package unnamed;

public enum LookupEvent implements EnumValue {
    UNKNOWN(0),
    COLD_CACHE(1),
    NO_WAIT_FOR_CACHE(2),
    GPBI_INVALID_ID_TYPE(3),
    GPBI_RECENTLY_NOT_FOUND(4),
    GPBI_CACHE_HIT(5),
    GPBI_EMAIL_NETWORK_HIT(6),
    GPBI_EMAIL_NETWORK_MISS(7),
    GPBI_PROFILE_ID_NETWORK_HIT(8),
    GPBI_PROFILE_ID_NETWORK_MISS(9),
    GPBI_PHONE_NETWORK_HIT(10),
    GPBI_PHONE_NETWORK_MISS(11),
    GPBI_FIELDS_REMOVED(12),
    GPBI_FIELD_PRESENT(13),
    GPBI_FIRST_RPC(14),
    GPBI_IANT_PRESENT(15),
    LIVE_PAPI_MATCHED(16),
    LIVE_PAPI_NOT_MATCHED(17),
    IANT_CLICKED_FIELD_MATCH(18),
    IANT_CLICKED_NAME_MATCH(19),
    TOPN_INDEX_QUERY_RATIO(20),
    TOPN_INDEX_DEFAULT_BUCKET_RATIO(21),
    TOPN_INDEX_DEFAULT_BUCKET_USED(22),
    WEB_GET_PEOPLE_UNIMPLEMENTED_BUT_CALLED(23),
    GPBI_FOUND_PERSON(24),
    GPBI_NOT_FOUND_PERSON(25),
    GPBI_AVATAR_PRESENT(26),
    GPBI_NAME_PRESENT(27),
    SECONDS_SINCE_SAME_QUERY(28),
    BATTERY_DISCHARGED_QUERY_PROCESS(29),
    BATTERY_DISCHARGED_CACHE_UPDATE_PROCESS(30),
    DEVICE_CONTACTS(31),
    CLOUD_CONTACTS(32),
    PHONE_ID_COUNT(33),
    EMAIL_ID_COUNT(34),
    GAIA_ID_COUNT(35);
    
    /**
     * Delegates to forNumber, so its lookups follow the same null rule.
     */
    public static final EnumLiteMap internalValueMap = new LookupEventMap();
    /**
     * Set once by the constructor; here it matches the ordinal, but getNumber returns this field,
     * so reordering the constants would not change their numbers.
     */
    public final int number;

    LookupEvent(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * A switch with one case per declared number; anything else, such as 36 or -1, falls to
     * default and returns null instead of throwing.
     */
    public static LookupEvent forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return COLD_CACHE;
            case 2:
                return NO_WAIT_FOR_CACHE;
            case 3:
                return GPBI_INVALID_ID_TYPE;
            case 4:
                return GPBI_RECENTLY_NOT_FOUND;
            case 5:
                return GPBI_CACHE_HIT;
            case 6:
                return GPBI_EMAIL_NETWORK_HIT;
            case 7:
                return GPBI_EMAIL_NETWORK_MISS;
            case 8:
                return GPBI_PROFILE_ID_NETWORK_HIT;
            case 9:
                return GPBI_PROFILE_ID_NETWORK_MISS;
            case 10:
                return GPBI_PHONE_NETWORK_HIT;
            case 11:
                return GPBI_PHONE_NETWORK_MISS;
            case 12:
                return GPBI_FIELDS_REMOVED;
            case 13:
                return GPBI_FIELD_PRESENT;
            case 14:
                return GPBI_FIRST_RPC;
            case 15:
                return GPBI_IANT_PRESENT;
            case 16:
                return LIVE_PAPI_MATCHED;
            case 17:
                return LIVE_PAPI_NOT_MATCHED;
            case 18:
                return IANT_CLICKED_FIELD_MATCH;
            case 19:
                return IANT_CLICKED_NAME_MATCH;
            case 20:
                return TOPN_INDEX_QUERY_RATIO;
            case 21:
                return TOPN_INDEX_DEFAULT_BUCKET_RATIO;
            case 22:
                return TOPN_INDEX_DEFAULT_BUCKET_USED;
            case 23:
                return WEB_GET_PEOPLE_UNIMPLEMENTED_BUT_CALLED;
            case 24:
                return GPBI_FOUND_PERSON;
            case 25:
                return GPBI_NOT_FOUND_PERSON;
            case 26:
                return GPBI_AVATAR_PRESENT;
            case 27:
                return GPBI_NAME_PRESENT;
            case 28:
                return SECONDS_SINCE_SAME_QUERY;
            case 29:
                return BATTERY_DISCHARGED_QUERY_PROCESS;
            case 30:
                return BATTERY_DISCHARGED_CACHE_UPDATE_PROCESS;
            case 31:
                return DEVICE_CONTACTS;
            case 32:
                return CLOUD_CONTACTS;
            case 33:
                return PHONE_ID_COUNT;
            case 34:
                return EMAIL_ID_COUNT;
            case 35:
                return GAIA_ID_COUNT;
            default:
                return null;
        }
    }

    /**
     * Returns the single shared verifier, whose isInRange is true for exactly 0 through 35.
     */
    public static EnumVerifier internalGetVerifier() {
        return LookupEventVerifier.INSTANCE;
    }
}
