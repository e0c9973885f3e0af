/*
 * Lists the kinds a FieldEntry value may have, each with a fixed number, and maps numbers back to
 * constants with forNumber, which the map and verifier also use.
 */
package unnamed;

public enum FieldType2 implements EnumValue {
    UNKNOWN_FIELD_TYPE(0),
    EMAIL(1),
    PHONE(2),
    IANT(3);
    
    public static final EnumLiteMap internalValueMap;
    public final int value;
    
    public static EnumVerifier internalGetVerifier() {
        return FieldTypeVerifier.INSTANCE;
    }
    
    @Override
    public final int getNumber() {
        return this.value;
    }
    
    /**
     * The cases run from high to low but cover exactly 0 to 3. Any other number, such as 4 or -1,
     * returns null.
     */
    public static FieldType2 forNumber(final int n) {
        switch (n) {
            default: {
                return null;
            }
            case 3: {
                return FieldType2.IANT;
            }
            case 2: {
                return FieldType2.PHONE;
            }
            case 1: {
                return FieldType2.EMAIL;
            }
            case 0: {
                return FieldType2.UNKNOWN_FIELD_TYPE;
            }
        }
    }
    
    private FieldType2(final int value) {
        this.value = value;
    }
    
    static {
        internalValueMap = new FieldTypeMap();
    }
}
