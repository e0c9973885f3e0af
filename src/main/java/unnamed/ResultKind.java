/*
 * An enum with the single constant UNKNOWN at number 0; forNumber maps 0 to it and any other int
 * to null, which callers must handle.
 */
package unnamed;

public enum ResultKind implements EnumValue {
    UNKNOWN(0);

    public static final EnumLiteMap internalValueMap = new ResultKindMap();
    public final int number;

    ResultKind(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static ResultKind forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }
}
