/*
 * A protobuf enum with the single value UNKNOWN, number 0; forNumber maps 0 to it and returns null
 * for any other number.
 */
package unnamed;

public enum Kind implements EnumValue {
    UNKNOWN(0);

    public static final EnumLiteMap internalValueMap = new KindVerifier();
    public final int number;

    Kind(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static Kind forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }
}
