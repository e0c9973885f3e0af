/*
 * Lists client device kinds with wire numbers in three bands: 0 to 11, 100 for unset, and 200 to
 * 203 for totals. forNumber maps a number back to its constant, and ClientDeviceTypeVerifier
 * accepts exactly the numbers it maps.
 */
package unnamed;

public enum ClientDeviceType implements EnumValue {
    UNKNOWN_DEVICE(0),
    DESKTOP(1),
    ANDROID_PHONE(2),
    ANDROID_TABLET(3),
    IOS_PHONE(4),
    IOS_TABLET(5),
    TIER_2_3(6),
    BORG_JOB(7),
    GLASS(8),
    ANDROID_TV(9),
    DIGITAL_WHITEBOARD(10),
    VIDEO_CONFERENCE_SYSTEM(11),
    UNSET_DEVICE(100),
    TOTAL_DEVICE(200),
    TOTAL_DEVICE_MOBILE(201),
    TOTAL_DEVICE_MOBILE_ANDROID(202),
    TOTAL_DEVICE_MOBILE_IOS(203);
    
    public static final EnumLiteMap internalValueMap = new DeviceTypeMapper();
    public final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    public static ClientDeviceType forNumber(int number) {
        // 100 is tested first; the switch below then covers 0 to 11 and hands every other number
        // to the nested switch.
        if (number == 100) {
            return UNSET_DEVICE;
        }
        switch (number) {
            case 0:
                return UNKNOWN_DEVICE;
            case 1:
                return DESKTOP;
            case 2:
                return ANDROID_PHONE;
            case 3:
                return ANDROID_TABLET;
            case 4:
                return IOS_PHONE;
            case 5:
                return IOS_TABLET;
            case 6:
                return TIER_2_3;
            case 7:
                return BORG_JOB;
            case 8:
                return GLASS;
            case 9:
                return ANDROID_TV;
            case 10:
                return DIGITAL_WHITEBOARD;
            case 11:
                return VIDEO_CONFERENCE_SYSTEM;
            default:
                // Reached for any number other than 0 to 11 and 100: 200 to 203 map to the totals,
                // and the rest, for example 12, 99 or 204, give null.
                switch (number) {
                    case 200:
                        return TOTAL_DEVICE;
                    case 201:
                        return TOTAL_DEVICE_MOBILE;
                    case 202:
                        return TOTAL_DEVICE_MOBILE_ANDROID;
                    case 203:
                        return TOTAL_DEVICE_MOBILE_IOS;
                    default:
                        return null;
                }
        }
    }

    public static EnumVerifier internalGetValueChecker() {
        return ClientDeviceTypeVerifier.INSTANCE;
    }

    /**
     * Each constant stores its wire number, and getNumber returns it unchanged.
     */
    ClientDeviceType(int value2) {
        this.value = value2;
    }
}
