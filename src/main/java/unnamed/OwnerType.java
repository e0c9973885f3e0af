/*
 * Enum with one constant, number 0. forNumber maps 0 to it and every other number to null, and
 * getNumber gives that number back.
 */
package unnamed;

public enum OwnerType implements EnumValue {
    OWNER_USER_TYPE_UNKNOWN(0);

    public final int number;

    OwnerType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static OwnerType forNumber(int number) {
        switch (number) {
            case 0:
                return OWNER_USER_TYPE_UNKNOWN;
            default:
                return null;
        }
    }
}
