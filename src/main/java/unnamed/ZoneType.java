/*
 * Maps wire number 0 to OUTDOOR and back. forNumber returns null for any other number, and
 * getVerifier hands out the range check built on that.
 */
package unnamed;

public enum ZoneType implements EnumValue {
    OUTDOOR(0);

    public final int number;

    ZoneType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static ZoneType forNumber(int number) {
        switch (number) {
            case 0:
                return OUTDOOR;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return ZoneTypeVerifier.INSTANCE;
    }
}
