/*
 * Enum with only UNKNOWN, numbered 0. forNumber maps a wire number back to its constant and
 * returns null for every other number, so callers need their own fallback.
 */
package unnamed;

public enum MeasureUnit implements EnumValue {
    UNKNOWN(0);

    public static final EnumLiteMap internalValueMap = new MeasureUnitFactory();
    public final int number;

    MeasureUnit(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static MeasureUnit forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }
}
