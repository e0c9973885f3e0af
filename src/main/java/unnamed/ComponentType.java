/*
 * Component-type enum with wire numbers 0 and 1, plus UNRECOGNIZED (-1) for unknown numbers;
 * forNumber and the converter map numbers back to constants.
 */
package unnamed;

public enum ComponentType implements EnumValue {
    COMPONENT_TYPE_POSITIVE(0),
    COMPONENT_TYPE_MISSING_DATA(1),
    UNRECOGNIZED(-1);

    public final int number;

    @Override
    public final int getNumber() {
        // UNRECOGNIZED stands for a number with no constant, so it has no number to give and
        // throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        } else {
            return number;
        }
    }

    public static ComponentType forNumber(int number) {
        // forNumber(1) gives COMPONENT_TYPE_MISSING_DATA, while 2 or -1 gives null, which
        // Component.getType turns into UNRECOGNIZED.
        if (number != 0) {
            if (number != 1) {
                return null;
            } else {
                return COMPONENT_TYPE_MISSING_DATA;
            }
        } else {
            return COMPONENT_TYPE_POSITIVE;
        }
    }

    ComponentType(int number) {
        this.number = number;
    }

    public static final EnumLiteMap converter = new ComponentTypeEnumMap();
}
