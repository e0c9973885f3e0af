/*
 * Defines the contact flag kinds, each with a fixed integer number, and converts between numbers
 * and constants. getNumber goes from constant to number and forNumber goes back. Both the shared
 * internalValueMap (a ContactFlagMap) and the verifier from internalGetVerifier
 * (ContactFlagVerifier) call forNumber, so its switch decides which numbers every caller treats as
 * known.
 */
package unnamed;

public enum ContactFlag implements EnumValue {
    UNKNOWN(0),
    TIMES_CONTACTED(1),
    SECONDS_SINCE_LAST_TIME_CONTACTED(2),
    IS_SECONDARY_GOOGLE_ACCOUNT(3),
    FIELD_TIMES_USED(4),
    FIELD_SECONDS_SINCE_LAST_TIME_USED(5),
    IS_CONTACT_STARRED(6),
    HAS_POSTAL_ADDRESS(7),
    HAS_NICKNAME(8),
    HAS_BIRTHDAY(9),
    HAS_CUSTOM_RINGTONE(10),
    HAS_AVATAR(11),
    IS_SENT_TO_VOICEMAIL(12),
    IS_PINNED(13),
    PINNED_POSITION(14),
    NUM_COMMUNICATION_CHANNELS(15),
    NUM_RAW_CONTACTS(16),
    FIELD_IS_PRIMARY(17),
    FIELD_IS_SUPER_PRIMARY(18);
    
    public static final EnumLiteMap internalValueMap;
    /**
     * Set once by the constructor. Declared numbers run 0 through 18 in declaration order with no
     * repeats, so forNumber can map each one back to a single constant.
     */
    public final int value;
    
    public static EnumVerifier internalGetVerifier() {
        return ContactFlagVerifier.INSTANCE;
    }
    
    @Override
    public final int getNumber() {
        return this.value;
    }
    
    /**
     * An explicit switch rather than a scan of values(), so any new constant needs its own case
     * here or the map and verifier will treat it as unknown. A number outside 0..18, negatives
     * included, falls to default and yields null: forNumber(7) gives HAS_POSTAL_ADDRESS,
     * forNumber(19) gives null.
     */
    public static ContactFlag forNumber(final int n) {
        switch (n) {
            default: {
                return null;
            }
            case 0: {
                return ContactFlag.UNKNOWN;
            }
            case 1: {
                return ContactFlag.TIMES_CONTACTED;
            }
            case 2: {
                return ContactFlag.SECONDS_SINCE_LAST_TIME_CONTACTED;
            }
            case 3: {
                return ContactFlag.IS_SECONDARY_GOOGLE_ACCOUNT;
            }
            case 4: {
                return ContactFlag.FIELD_TIMES_USED;
            }
            case 5: {
                return ContactFlag.FIELD_SECONDS_SINCE_LAST_TIME_USED;
            }
            case 6: {
                return ContactFlag.IS_CONTACT_STARRED;
            }
            case 7: {
                return ContactFlag.HAS_POSTAL_ADDRESS;
            }
            case 8: {
                return ContactFlag.HAS_NICKNAME;
            }
            case 9: {
                return ContactFlag.HAS_BIRTHDAY;
            }
            case 10: {
                return ContactFlag.HAS_CUSTOM_RINGTONE;
            }
            case 11: {
                return ContactFlag.HAS_AVATAR;
            }
            case 12: {
                return ContactFlag.IS_SENT_TO_VOICEMAIL;
            }
            case 13: {
                return ContactFlag.IS_PINNED;
            }
            case 14: {
                return ContactFlag.PINNED_POSITION;
            }
            case 15: {
                return ContactFlag.NUM_COMMUNICATION_CHANNELS;
            }
            case 16: {
                return ContactFlag.NUM_RAW_CONTACTS;
            }
            case 17: {
                return ContactFlag.FIELD_IS_PRIMARY;
            }
            case 18: {
                return ContactFlag.FIELD_IS_SUPER_PRIMARY;
            }
        }
    }
    
    private ContactFlag(final int value) {
        this.value = value;
    }
    
    static {
        // Runs after every constant has been created, so the map exists as soon as the enum
        // finishes initializing.
        internalValueMap = new ContactFlagMap();
    }
}
