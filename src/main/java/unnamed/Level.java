/*
 * Enum of INVALID (0), BUS (1) and TRAIN (2). forNumber maps each number back to its constant and
 * anything else to null, and the value map is a LevelVerifier instance.
 */
package unnamed;

public enum Level implements EnumValue {
    INVALID(0),
    BUS(1),
    TRAIN(2);

    public static final EnumLiteMap internalValueMap = new LevelVerifier();
    public final int number;

    Level(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static Level forNumber(int number) {
        switch (number) {
            case 0:
                return INVALID;
            case 1:
                return BUS;
            case 2:
                return TRAIN;
            default:
                return null;
        }
    }
}
