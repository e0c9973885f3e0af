/*
 * Maps each presence state to its wire number 0 to 2 and back. forNumber undoes getNumber and
 * returns null for any other number, such as 3 or -1, so callers must check the result.
 */
package unnamed;

public enum PresenceState implements EnumValue {
    UNKNOWN(0),
    ACTIVE(1),
    INACTIVE(2);

    public static final EnumLiteMap internalValueMap = new PresenceStateVerifier();
    public final int number;

    PresenceState(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static PresenceState forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            case 1:
                return ACTIVE;
            case 2:
                return INACTIVE;
            default:
                return null;
        }
    }
}
