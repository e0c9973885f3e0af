/*
 * Item kinds with fixed numbers 0 to 4. getNumber gives an entry's number and forNumber maps a
 * number back to its entry. forNumber returns null for any number outside 0 to 4, so callers must
 * handle unknown values.
 */
package unnamed;

public enum ItemKind implements EnumValue {
    ANY(0),
    ADDRESS(1),
    ESTABLISHMENT(2),
    TRAIN_STATION(3),
    BUS_STATION(4);

    public static final EnumLiteMap internalValueMap = new ItemKindMap();
    public final int number;

    ItemKind(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static ItemKind forNumber(int number) {
        switch (number) {
            case 0:
                return ANY;
            case 1:
                return ADDRESS;
            case 2:
                return ESTABLISHMENT;
            case 3:
                return TRAIN_STATION;
            case 4:
                return BUS_STATION;
            default:
                return null;
        }
    }
}
