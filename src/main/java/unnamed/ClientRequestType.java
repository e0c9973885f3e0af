/*
 * Enum of eleven client request types numbered 0 to 10, each holding its number, with reverse
 * lookup through forNumber and shared map and verifier objects that both delegate to it.
 */
package unnamed;

public enum ClientRequestType implements EnumValue {
    UNKNOWN(0),
    CLIENT_START(1),
    CREATE_SESSION(2),
    CLOSE_SESSION(3),
    REFRESH_CACHE(4),
    SET_QUERY_EMPTY(5),
    SET_QUERY_NOT_EMPTY(6),
    GET_PERSON_BY_ID_FAST(7),
    GET_PERSON_BY_ID_FULL(8),
    GET_PEOPLE_BY_ID(9),
    WARMUP(10);
    
    /**
     * Lookup object whose findValueByNumber calls forNumber.
     */
    public static final EnumLiteMap internalValueMap = new ClientRequestTypeMap();
    public final int number;

    private ClientRequestType(int i) {
        this.number = i;
    }

    /**
     * Returns null for numbers outside 0..10, such as 11, so callers must check the result;
     * ClientRequestTypeVerifier turns that null into false.
     */
    public static ClientRequestType forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN;
            case 1:
                return CLIENT_START;
            case 2:
                return CREATE_SESSION;
            case 3:
                return CLOSE_SESSION;
            case 4:
                return REFRESH_CACHE;
            case 5:
                return SET_QUERY_EMPTY;
            case 6:
                return SET_QUERY_NOT_EMPTY;
            case 7:
                return GET_PERSON_BY_ID_FAST;
            case 8:
                return GET_PERSON_BY_ID_FULL;
            case 9:
                return GET_PEOPLE_BY_ID;
            case 10:
                return WARMUP;
            default:
                return null;
        }
    }

    public static EnumVerifier internalGetVerifier() {
        return ClientRequestTypeVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
