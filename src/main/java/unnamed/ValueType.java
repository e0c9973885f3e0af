/*
 * Three value types coded as 0, 1 and 2; forNumber gives null for any other number.
 */
package unnamed;

public enum ValueType implements EnumValue {
    NONE(0),
    CLIENT(1),
    SERVER(2);

    /**
     * This map is a ResultStateVerifier instance and not one based on forNumber.
     */
    public static final EnumLiteMap internalValueMap = new ResultStateVerifier();
    public final int number;

    ValueType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static ValueType forNumber(int number) {
        switch (number) {
            case 0:
                return NONE;
            case 1:
                return CLIENT;
            case 2:
                return SERVER;
            default:
                return null;
        }
    }
}
