/*
 * Protocol enum holding just UNKNOWN, with wire number 0.
 */
package unnamed;

public enum EditTwo implements EnumValue {
    UNKNOWN(0);

    public static final EnumLiteMap internalValueMap = new EditMapTwo();
    public final int number;

    EditTwo(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Numbers other than 0 yield null instead of throwing, so check the result.
     */
    public static EditTwo forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }
}
