/*
 * Lists device kinds, each carrying the int that ClientInfo.deviceType stores, and maps numbers
 * back to constants through forNumber.
 */
package unnamed;

public enum DeviceType implements EnumValue
{
    UNKNOWN_DEVICE_TYPE(0),
    PHONE(1),
    TABLET(2),
    WEARABLE(3),
    IPOD_LIKE(4);

    public static final EnumLiteMap internalValueMap;
    /**
     * The wire number, which getNumber also returns.
     */
    public final int value;

    static {
        internalValueMap = new DeviceTypeMap();
    }

    private DeviceType(final int value) {
        this.value = value;
    }

    /**
     * Returns null for any number outside 0 to 4, such as -1 or 5, instead of throwing; the
     * verifier tests for that null.
     */
    public static DeviceType forNumber(final int n) {
        switch (n) {
            default: {
                return null;
            }
            case 4: {
                return DeviceType.IPOD_LIKE;
            }
            case 3: {
                return DeviceType.WEARABLE;
            }
            case 2: {
                return DeviceType.TABLET;
            }
            case 1: {
                return DeviceType.PHONE;
            }
            case 0: {
                return DeviceType.UNKNOWN_DEVICE_TYPE;
            }
        }
    }

    public static EnumVerifier internalGetVerifier() {
        return DeviceTypeVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
