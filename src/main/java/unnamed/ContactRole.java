/*
 * A contact-role enum whose only constant is UNKNOWN, numbered 0. forNumber returns it for 0 and
 * null for anything else, and the enum offers no verifier method.
 */
package unnamed;

public enum ContactRole implements EnumValue {
    UNKNOWN(0);

    public static final EnumLiteMap internalValueMap = new ContactRoleMap();
    public final int number;

    ContactRole(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static ContactRole forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }
}
