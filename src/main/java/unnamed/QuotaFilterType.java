/*
 * Has one quota filter type, number 0. forNumber maps 0 to it and returns null for every other
 * number.
 */
package unnamed;

public enum QuotaFilterType implements EnumValue {
    UNKNOWN_QUOTA_FILTER_TYPE(0);

    public final int number;

    QuotaFilterType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static QuotaFilterType forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN_QUOTA_FILTER_TYPE;
            default:
                return null;
        }
    }
}
