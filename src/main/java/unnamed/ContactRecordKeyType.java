/*
 * Key types of a contact record, numbered 0 to 3. forNumber maps a number back to its constant and
 * returns null for any other number, and getVerifier hands out the checker for valid numbers.
 */
package unnamed;

public enum ContactRecordKeyType implements EnumValue {
    UNKNOWN_KEY_TYPE(0),
    PHONE(1),
    OBFUSCATED_GAIA_ID(2),
    EMAIL(3);
    public static final EnumLiteMap internalValueMap;
    public final int value;

    static {
        internalValueMap = new KeyTypeConverter();
    }

    public static EnumVerifier getVerifier() {
        return KeyTypeVerifier.INSTANCE;
    }

    /**
     * For example, forNumber(3) gives EMAIL, while forNumber(4) or forNumber(-1) gives null.
     */
    public static ContactRecordKeyType forNumber(int i) {
        if (i == 0) {
            return UNKNOWN_KEY_TYPE;
        }
        if (i == 1) {
            return PHONE;
        }
        if (i == 2) {
            return OBFUSCATED_GAIA_ID;
        }
        if (i != 3) {
            return null;
        }
        return EMAIL;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    ContactRecordKeyType(int i) {
        this.value = i;
    }
}
