/*
 * Lists client applications with wire numbers 0 to 11 and maps numbers back to constants. It also
 * exposes the lookup map and verifier that the message code uses for this enum.
 */
package unnamed;

public enum ClientApplication implements EnumValue {
    UNKNOWN(0),
    PHOTOS(1),
    WALLET(2),
    TRIPS(3),
    MAPS(4),
    PLAY_NEWSSTAND(5),
    IMPROV(6),
    ANDROID_EMERGENCY(7),
    SOCIETY(8),
    VEGA(9),
    JAM(10),
    PEOPLE_PLAYGROUND(11);

    public static final EnumLiteMap internalValueMap = new DeviceCategoryMapper();
    public final int value;

    ClientApplication(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Any number outside 0 to 11, such as 12 or -1, gives null, so callers must handle an unknown
     * value.
     */
    public static ClientApplication forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            case 1:
                return PHOTOS;
            case 2:
                return WALLET;
            case 3:
                return TRIPS;
            case 4:
                return MAPS;
            case 5:
                return PLAY_NEWSSTAND;
            case 6:
                return IMPROV;
            case 7:
                return ANDROID_EMERGENCY;
            case 8:
                return SOCIETY;
            case 9:
                return VEGA;
            case 10:
                return JAM;
            case 11:
                return PEOPLE_PLAYGROUND;
            default:
                return null;
        }
    }

    /**
     * Returns the shared DeviceCategoryVerifier instance rather than a new object on each call.
     */
    public static EnumVerifier internalGetValueChecker() {
        return DeviceCategoryVerifier.INSTANCE;
    }
}
