/*
 * Lists the autocomplete event kinds, each with a fixed number from 0 to 8. forNumber turns a
 * number back into its constant. internalGetVerifier and internalValueMap expose that lookup
 * through AutocompleteEventTypeVerifier and AutocompleteEventTypeMap.
 */
package unnamed;

public enum AutocompleteEventType implements EnumValue
{
    UNKNOWN_AUTOCOMPLETE_EVENT_TYPE(0), COUNT(1), LATENCY(2), ERROR(3), RPC_REQUEST(
            4), RPC_RESPONSE(5), API_CALL(6), API_RESULT(7), MEMORY(8);

    @Override
    public final int getNumber()
    {
        return number;
    }

    public static AutocompleteEventType forNumber(int value)
    {
        // Unknown numbers give null instead of throwing. For example, forNumber(9) and
        // forNumber(-1) both return null, so callers must check the result.
        switch (value)
        {
            case 0:
                return UNKNOWN_AUTOCOMPLETE_EVENT_TYPE;
            case 1:
                return COUNT;
            case 2:
                return LATENCY;
            case 3:
                return ERROR;
            case 4:
                return RPC_REQUEST;
            case 5:
                return RPC_RESPONSE;
            case 6:
                return API_CALL;
            case 7:
                return API_RESULT;
            case 8:
                return MEMORY;
            default:
                return null;
        }
    }

    public static EnumVerifier internalGetVerifier()
    {
        return AutocompleteEventTypeVerifier.INSTANCE;
    }

    private AutocompleteEventType(int value)
    {
        this.number = value;
    }

    /**
     * Builders copy this int into message fields, for example
     * AutocompleteEventBuilder.setEventType.
     */
    public final int number;

    public static final EnumLiteMap internalValueMap = new AutocompleteEventTypeMap();
}
