/*
 * A protobuf enum with the single value UNKNOWN, number 0. forNumber returns null for any other
 * number, and verifier reports which numbers are in range.
 */
package unnamed;

public enum Kind2 implements EnumValue {
    UNKNOWN(0);

    public final int number;

    Kind2(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static Kind2 forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }

    public static EnumVerifier verifier() {
        return Kind2Verifier.INSTANCE;
    }
}
