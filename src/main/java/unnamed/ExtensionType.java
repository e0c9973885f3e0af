/*
 * An enum with a single constant, EXTENSION_UNSPECIFIED, carrying the number 0, plus static lookup
 * by number and the map and verifier objects that message code uses to check these numbers.
 */
package unnamed;

public enum ExtensionType implements EnumValue {
    EXTENSION_UNSPECIFIED(0);

    public static final EnumLiteMap internalValueMap = new ExtensionTypeMap();
    public final int number;

    ExtensionType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Any number other than 0, including negatives, gives null rather than an exception, so
     * callers must handle an unknown number themselves.
     */
    public static ExtensionType forNumber(int number) {
        switch (number) {
            case 0:
                return EXTENSION_UNSPECIFIED;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return ExtensionTypeVerifier.INSTANCE;
    }
}
