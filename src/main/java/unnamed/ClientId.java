/*
 * Enumerates client identifiers, each carrying a fixed integer code that getNumber reports.
 * fromCode maps codes back to constants, and the converter and the validator both build on it, so
 * a code counts as valid exactly when fromCode returns non-null. Declaration order differs from
 * code order, so ordinal() cannot stand in for the code.
 */
package unnamed;

public enum ClientId implements EnumValue
{
    CLIENTID_UNKNOWN(0),
    DEFAULT(3),
    YOUTUBE_MANGO(1),
    PHOTOS(2),
    PHOTOS_EASY_SHARING(14),
    PHOTOS_SUGGESTED_SHARING(17),
    PHOTOS_IANTS_ONLY(43),
    PHOTOS_SUGGESTED_SHARING_IANTS_ONLY(44),
    UNICORN(4),
    UNICORN_DIRECT_ADD(35),
    UNICORN_SUPERVISION(29),
    WALLET(5),
    EVENTS(6),
    WALLET_REQUEST(7),
    WALLET_SEND(8),
    SPACES(9),
    HOMEROOM(10),
    PEOPLE_PLAYGROUND(11),
    TRIPS(12),
    EMERGENCY_ASSIST(13),
    LOUPE(15),
    MAPS_LOCATION_SHARING(18),
    MAPS_JOURNEY_SHARING(25),
    MAPS_CAR_JOURNEY_SHARING(19),
    /**
     * Deprecated constants still come back from fromCode for their codes, 23 and 33.
     */
    @Deprecated MAPS_ETA_SHARING(23),
    MAPS_PLACE_SHARING(20),
    MAPS_PLACE_IN_APP_SHARING(38),
    @Deprecated MAPS_PLAN_SHARING(33),
    MAPS_OTHER_SHARING(36),
    MAPS_OTHER_IN_APP_SHARING(39),
    VACATIONS(21),
    SOCIAL_RECOVERY(22),
    NEWS(24),
    SAVES_SHARE(26),
    GOOGLE_HOME(27),
    COURSE_KIT(28),
    GALLERY_SHARE(31),
    ANDROID_EMERGENCY(32),
    SOCIETY(34),
    MY_BUSINESS(37),
    ASSISTANT_SETTINGS_WEB_UI(40),
    CONTACTS(41),
    JAMBOARD(42);

    /**
     * Code-to-constant converter, assigned in the static block after all constants exist; it
     * delegates to fromCode.
     */
    public static final EnumLiteMap CONVERTER;
    /**
     * Codes are unique but not contiguous; 16 and 30 have no constant.
     */
    public final int code;

    ClientId(int code)
    {
        this.code = code;
    }

    @Override
    public final int getNumber()
    {
        return this.code;
    }

    /**
     * Looks up by code, not by declaration position. For example, 3 gives DEFAULT even though
     * DEFAULT is declared second, and 43 gives PHOTOS_IANTS_ONLY.
     */
    public static ClientId fromCode(int code)
    {
        switch (code)
        {
            case 0:
                return CLIENTID_UNKNOWN;
            case 1:
                return YOUTUBE_MANGO;
            case 2:
                return PHOTOS;
            case 3:
                return DEFAULT;
            case 4:
                return UNICORN;
            case 5:
                return WALLET;
            case 6:
                return EVENTS;
            case 7:
                return WALLET_REQUEST;
            case 8:
                return WALLET_SEND;
            case 9:
                return SPACES;
            case 10:
                return HOMEROOM;
            case 11:
                return PEOPLE_PLAYGROUND;
            case 12:
                return TRIPS;
            case 13:
                return EMERGENCY_ASSIST;
            case 14:
                return PHOTOS_EASY_SHARING;
            case 15:
                return LOUPE;
            case 17:
                return PHOTOS_SUGGESTED_SHARING;
            case 18:
                return MAPS_LOCATION_SHARING;
            case 19:
                return MAPS_CAR_JOURNEY_SHARING;
            case 20:
                return MAPS_PLACE_SHARING;
            case 21:
                return VACATIONS;
            case 22:
                return SOCIAL_RECOVERY;
            case 23:
                return MAPS_ETA_SHARING;
            case 24:
                return NEWS;
            case 25:
                return MAPS_JOURNEY_SHARING;
            case 26:
                return SAVES_SHARE;
            case 27:
                return GOOGLE_HOME;
            case 28:
                return COURSE_KIT;
            case 29:
                return UNICORN_SUPERVISION;
            case 31:
                return GALLERY_SHARE;
            case 32:
                return ANDROID_EMERGENCY;
            case 33:
                return MAPS_PLAN_SHARING;
            case 34:
                return SOCIETY;
            case 35:
                return UNICORN_DIRECT_ADD;
            case 36:
                return MAPS_OTHER_SHARING;
            case 37:
                return MY_BUSINESS;
            case 38:
                return MAPS_PLACE_IN_APP_SHARING;
            case 39:
                return MAPS_OTHER_IN_APP_SHARING;
            case 40:
                return ASSISTANT_SETTINGS_WEB_UI;
            case 41:
                return CONTACTS;
            case 42:
                return JAMBOARD;
            case 43:
                return PHOTOS_IANTS_ONLY;
            case 44:
                return PHOTOS_SUGGESTED_SHARING_IANTS_ONLY;
            // Codes with no constant, such as 16, 30, negatives or anything above 44, yield null
            // rather than an exception.
            default:
                return null;
        }
    }

    /**
     * Returns the shared ClientIdValidator singleton, which accepts a code only when fromCode
     * finds a constant for it.
     */
    public static EnumVerifier getValidator()
    {
        return ClientIdValidator.INSTANCE;
    }

    static
    {
        CONVERTER = new ClientIdConverter();
    }
}
