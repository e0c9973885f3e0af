/*
 * Numbered labels for counted quantities, each constant carrying a fixed int. forNumber maps an
 * int back to its constant. The lookup map in internalValueMap and the verifier from getVerifier
 * both delegate to forNumber, so all three agree that the numbers 0 through 6 are the known ones.
 */
package unnamed;

public enum CountLabel implements EnumValue {
    UNKNOWN_COUNT_LABEL(0),
    MORE_BUTTON_SHOWN(1),
    NUM_IN_APP_SUGGESTIONS(2),
    NUM_ROWS(3),
    TIME_SINCE_LAST_CACHE_REFRESH_MILLIS(4),
    GAIA_IANT_WITH_NO_PROFILE_NAME_SELECTED(5),
    ADD_RECIPIENT_DELAYED_UNTIL_REMOTE_RESULT(6);

    public static final EnumLiteMap internalValueMap;
    public final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Returns null for any number outside 0 to 6, for example forNumber(7). The verifier treats
     * that null as out of range.
     */
    public static CountLabel forNumber(int value) {
        switch(value) {
            case 0:
                return UNKNOWN_COUNT_LABEL;
            case 1:
                return MORE_BUTTON_SHOWN;
            case 2:
                return NUM_IN_APP_SUGGESTIONS;
            case 3:
                return NUM_ROWS;
            case 4:
                return TIME_SINCE_LAST_CACHE_REFRESH_MILLIS;
            case 5:
                return GAIA_IANT_WITH_NO_PROFILE_NAME_SELECTED;
            case 6:
                return ADD_RECIPIENT_DELAYED_UNTIL_REMOTE_RESULT;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return CountLabelVerifier.INSTANCE;
    }

    CountLabel(int value) {
        this.value = value;
    }

    static {
        internalValueMap = new CountLabelMap();
    }
}
