/*
 * Enum with two constants whose getNumber returns the stored number, 0 or 1. forNumber maps those
 * two numbers back and returns null for any other number.
 */
package unnamed;

public enum RequestFeature implements EnumValue {
    UNKNOWN(0),
    GUIDE_DOWNLOAD(1);

    public final int number;

    RequestFeature(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * There is no UNRECOGNIZED constant, so callers must handle null for numbers such as 2 or -1.
     */
    public static RequestFeature forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            case 1:
                return GUIDE_DOWNLOAD;
            default:
                return null;
        }
    }
}
