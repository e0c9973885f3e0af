/*
 * Send kit action codes. getNumber returns the code stored in number, and forNumber maps a code
 * back.
 */
package unnamed;

public enum SendKitAction implements EnumValue {
    UNKNOWN(0),
    SEND(1),
    SAVE(2);

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Any other value, such as 3 or -1, gives null, so callers must check the result.
     */
    public static SendKitAction forNumber(int value) {
        if (value == 0) {
            return UNKNOWN;
        }
        if (value == 1) {
            return SEND;
        }
        if (value == 2) {
            return SAVE;
        }
        return null;
    }

    public static final EnumLiteMap VALUE_MAP = new ActionLiteMap();

    public static EnumVerifier getDescriptor() {
        return ActionVerifier.INSTANCE;
    }

    public final int number;

    SendKitAction(int value) {
        this.number = value;
    }
}
