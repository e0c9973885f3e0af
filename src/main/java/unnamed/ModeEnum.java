/*
 * An enum with the single value UNKNOWN for number 0. forNumber returns null for any other number,
 * as there is no UNRECOGNIZED value to fall back to.
 */
package unnamed;

public enum ModeEnum implements EnumValue {
    UNKNOWN(0);

    public static final EnumLiteMap internalValueMap = new ModeVerifier();
    public final int number;

    ModeEnum(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static ModeEnum forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }
}
