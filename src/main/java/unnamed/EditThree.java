/*
 * Protocol enum with a single value, UNKNOWN, whose wire number is 0.
 */
package unnamed;

public enum EditThree implements EnumValue {
    UNKNOWN(0);

    public static final EnumLiteMap internalValueMap = new EditMapThree();
    public final int number;

    EditThree(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Only 0 maps to a constant; every other number returns null, which callers must check.
     */
    public static EditThree forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }
}
