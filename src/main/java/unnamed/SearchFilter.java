/*
 * Enum of search filters with fixed wire numbers 0 and 1. forNumber maps those numbers back and
 * returns null for any other value. SearchFilterMap and SearchFilterVerifier both delegate to
 * forNumber.
 */
package unnamed;

public enum SearchFilter implements EnumValue {
    UNKNOWN_SEARCH_FILTER(0),
    OUTDOOR(1);

    public static final EnumLiteMap internalValueMap;
    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static SearchFilter forNumber(final int value) {
        switch (value) {
            case 0:
                return UNKNOWN_SEARCH_FILTER;
            case 1:
                return OUTDOOR;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return SearchFilterVerifier.INSTANCE;
    }

    private SearchFilter(final int value) {
        this.number = value;
    }

    static {
        // The value map is built in the static block, after the constants exist.
        internalValueMap = new SearchFilterMap();
    }
}
