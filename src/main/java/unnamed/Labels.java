/*
 * A protobuf enum saying whether something is the user: not known, yes, or inferred. forNumber
 * maps 0 to 2 to those values and gives null for any other number, so it never returns
 * UNRECOGNIZED.
 */
package unnamed;

public enum Labels implements EnumValue {
    UNKNOWN_IF_ME(0),
    IS_ME(1),
    IS_ME_INFERRED(2),
    UNRECOGNIZED(-1);

    public static final EnumLiteMap internalValueMap = new PhaseVerifier();
    public final int number;

    Labels(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no number of its own, so asking for one throws instead of returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    public static Labels forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN_IF_ME;
            case 1:
                return IS_ME;
            case 2:
                return IS_ME_INFERRED;
            default:
                return null;
        }
    }
}
