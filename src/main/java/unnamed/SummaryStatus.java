/*
 * Maps reply status numbers to enum constants, where 0 is the only number with a constant.
 */
package unnamed;

/**
 * Status of a maps data reply (Summary field 2).
 */
public enum SummaryStatus implements EnumValue {
    UNKNOWN(0),
    UNRECOGNIZED(-1);

    public final int number;

    SummaryStatus(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED stands for numbers that have no constant, so it has no number to give back.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    public static SummaryStatus forNumber(int number) {
        // forNumber(0) gives UNKNOWN. Any other number, such as 5, gives null rather than
        // UNRECOGNIZED.
        switch (number) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }
}
