/*
 * A record-kind enum whose only constant is UNKNOWN, numbered 0. forNumber returns it for 0 and
 * null for any other number, and getVerifier hands out its verifier.
 */
package unnamed;

public enum ContactRecordKind implements EnumValue {
    UNKNOWN(0);

    public static final EnumLiteMap internalValueMap = new ContactKindInternalConverter();
    public final int number;

    ContactRecordKind(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Callers must handle null for every number other than 0.
     */
    public static ContactRecordKind forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return ContactKindVerifier.INSTANCE;
    }
}
