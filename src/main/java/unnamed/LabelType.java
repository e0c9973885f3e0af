/*
 * A protobuf enum with the single value UNKNOWN, number 0; forNumber maps 0 to it and any other
 * number to null.
 */
package unnamed;

public enum LabelType implements EnumValue {
    UNKNOWN(0);

    public static final EnumLiteMap internalValueMap = new LabelVerifier();
    public final int number;

    LabelType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static LabelType forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }
}
