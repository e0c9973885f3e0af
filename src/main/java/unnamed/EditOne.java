/*
 * Protocol enum whose only known value is UNKNOWN, numbered 0.
 */
package unnamed;

public enum EditOne implements EnumValue {
    UNKNOWN(0);

    public static final EnumLiteMap internalValueMap = new EditMapOne();
    public final int number;

    EditOne(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Any number but 0 gives null, so callers must handle an unrecognized value.
     */
    public static EditOne forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }
}
