package unnamed;

public enum DetailLevel implements EnumValue {
    UNKNOWN(0),
    LIST_ONLY(1),
    FULL(3);

    public final int number;

    DetailLevel(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static DetailLevel forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            case 1:
                return LIST_ONLY;
            case 3:
                return FULL;
            default:
                return null;
        }
    }
}
