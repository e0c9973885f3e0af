package unnamed;

/**
 * Field 27 of TextStyleConfig. MIXED (0) is the default; the reader accepts 1 to 4 and 6 to 8, whose
 * meanings the callers don't name, so those constants carry their numbers.
 */
public enum Alignment implements EnumValue {
    MIXED(0),
    TYPE_1(1),
    TYPE_2(2),
    TYPE_3(3),
    TYPE_4(4),
    TYPE_6(6),
    TYPE_7(7),
    TYPE_8(8);

    public final int number;

    Alignment(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static Alignment forNumber(int value) {
        for (Alignment alignment : values()) {
            if (alignment.number == value) {
                return alignment;
            }
        }
        return null;
    }
}
