package unnamed;

/**
 * Status of a maps data reply (Summary field 2).
 */
public enum Status4 implements EnumValue {
    UNKNOWN(0),
    UNRECOGNIZED(-1);

    public final int number;

    Status4(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    public static Status4 forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }
}
