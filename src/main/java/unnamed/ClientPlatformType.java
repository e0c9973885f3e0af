/*
 * Lists client platforms with wire numbers 0 to 5, 10 for unset and 20 for the total, and maps
 * numbers back to constants for the message code.
 */
package unnamed;

public enum ClientPlatformType implements EnumValue {
    UNKNOWN_PLATFORM(0),
    WEB(1),
    NATIVE(2),
    BROWSER_EXTENSION(3),
    COMPANION(4),
    IMAP(5),
    UNSET_PLATFORM(10),
    TOTAL_PLATFORM(20);
    
    public static final EnumLiteMap internalValueMap = new PlatformTypeMapper();
    public final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Tests each known number in turn. Gaps such as 6 to 9, 11 to 19 and anything past 20 return
     * null: for example, 7 gives null while 20 gives TOTAL_PLATFORM.
     */
    public static ClientPlatformType forNumber(int number) {
        if (number == 0) {
            return UNKNOWN_PLATFORM;
        }
        if (number == 1) {
            return WEB;
        }
        if (number == 2) {
            return NATIVE;
        }
        if (number == 3) {
            return BROWSER_EXTENSION;
        }
        if (number == 4) {
            return COMPANION;
        }
        if (number == 5) {
            return IMAP;
        }
        if (number == 10) {
            return UNSET_PLATFORM;
        }
        if (number != 20) {
            return null;
        }
        return TOTAL_PLATFORM;
    }

    public static EnumVerifier internalGetValueChecker() {
        return PlatformTypeVerifier.INSTANCE;
    }

    ClientPlatformType(int value2) {
        this.value = value2;
    }
}
