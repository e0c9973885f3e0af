/*
 * Enumerates contact field kinds numbered 0 to 2, with a converter and a verifier that both defer
 * to forNumber.
 */
package unnamed;

public enum ContactFieldType implements EnumValue {
    UNKNOWN_FIELD_TYPE(0),
    PHONE(1),
    EMAIL(2);
    public static final EnumLiteMap internalValueMap;
    public final int value;

    static {
        internalValueMap = new ContactFieldTypeConverter();
    }

    public static EnumVerifier getVerifier() {
        return ContactFieldTypeVerifier.INSTANCE;
    }

    /**
     * Maps 0, 1 and 2 to constants; any other number, for example 3 or -1, yields null.
     */
    public static ContactFieldType forNumber(int i) {
        if (i == 0) {
            return UNKNOWN_FIELD_TYPE;
        }
        if (i == 1) {
            return PHONE;
        }
        if (i != 2) {
            return null;
        }
        return EMAIL;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    ContactFieldType(int i) {
        this.value = i;
    }
}
