/*
 * Defines a closed set of analytics event kinds, each tied to a fixed integer code, along with the
 * lookups that turn a code back into a constant. fromCode is the single decoding path:
 * EventConverter (exposed as CONVERTER) and EventValidator (returned by getValidator) both
 * delegate to it, so one switch decides which codes exist. Codes run from 0 to 115 with each used
 * exactly once. Declaration order differs from code order, so ordinal() and code disagree for the
 * later constants, and deprecated constants keep their codes and still decode.
 */
package unnamed;

/**
 * getNumber returns the explicit code rather than the ordinal, so changing a constant's code
 * changes both what it encodes to and what decodes to it.
 */
public enum AnalyticsEvent implements EnumValue {
    /**
     * Code 0 maps here, so a zero code decodes to UNKNOWN_ACTION rather than to null.
     */
    UNKNOWN_ACTION(0),

    /**
     * Deprecated constants such as this one keep their codes and their fromCode cases, so
     * fromCode(1) still returns TRIP_DOWNLOADED; removing one along with its case would make its
     * code decode to null.
     */
    @Deprecated
    TRIP_DOWNLOADED(1),
    PLACE_STARRED(2),
    PLACE_UNSTARRED(3),
    PLACE_CLICKTHROUGH(4),

    @Deprecated
    DESTINATION_ADDED(5),
    TRIP_DELETED(6),
    PLACE_SEARCH(7),

    @Deprecated
    TRIP_UNDOWNLOADED(8),
    TRIP_CREATED(9),
    TRIP_EDITED(10),
    /**
     * Notification constants come in runs of four consecutive codes in the order SCHEDULED,
     * CANCELLED, DISPLAYED, INTERACTION: 22 to 25, 26 to 29, 38 to 41, 42 to 45, 100 to 103 and
     * 112 to 115.
     */
    PLACE_FEEDBACK_SUBMITTED(11),
    MISSING_PLACE_FEEDBACK_SUBMITTED(12),
    TRIP_FEEDBACK_NOT_MINE(13),
    TRIP_FEEDBACK_WRONG_DATES(14),
    TRIP_FEEDBACK_WRONG_DESTINATION(15),
    TRIP_FEEDBACK_INCORRECT_HOTEL_RESERVATION(16),
    TRIP_FEEDBACK_INCORRECT_FLIGHT_RESERVATION(17),
    TRIP_FEEDBACK_INCORRECT_OTHER_RESERVATION(18),
    TRIP_FEEDBACK_CANCELED_RESERVATION(19),
    TRIP_FEEDBACK_TRIPS_ARE_GROUPED_IN_ONE(20),
    DESTINATION_EXPLORED(21),
    NOTIFICATION_JUST_LANDED_SCHEDULED(22),
    NOTIFICATION_JUST_LANDED_CANCELLED(23),
    NOTIFICATION_JUST_LANDED_DISPLAYED(24),
    NOTIFICATION_JUST_LANDED_INTERACTION(25),
    NOTIFICATION_UPCOMING_TRIP_SCHEDULED(26),
    NOTIFICATION_UPCOMING_TRIP_CANCELLED(27),
    NOTIFICATION_UPCOMING_TRIP_DISPLAYED(28),
    NOTIFICATION_UPCOMING_TRIP_INTERACTION(29),
    DESTINATION_DOWNLOAD_STARTED(30),
    DESTINATION_UNDOWNLOADED(31),
    DESTINATION_DOWNLOAD_COMPLETED(32),
    DAY_PLAN_CLICKTHROUGH(33),

    @Deprecated
    RATING_PROMPT_DISPLAYED(34),

    @Deprecated
    RATING_PROMPT_ACCEPTED(35),

    @Deprecated
    RATING_PROMPT_DECLINED(36),

    @Deprecated
    PERIODIC_SYNC(37),
    NOTIFICATION_DAY_PLAN_SCHEDULED(38),
    NOTIFICATION_DAY_PLAN_CANCELLED(39),
    NOTIFICATION_DAY_PLAN_DISPLAYED(40),
    NOTIFICATION_DAY_PLAN_INTERACTION(41),
    NOTIFICATION_NEW_TRIP_SCHEDULED(42),
    NOTIFICATION_NEW_TRIP_CANCELLED(43),
    NOTIFICATION_NEW_TRIP_DISPLAYED(44),
    NOTIFICATION_NEW_TRIP_INTERACTION(45),
    /**
     * Codes 46 to 69 form six blocks of four, one per reservation kind, each in the order ADDED,
     * EDITED, MOVED, DELETED; for example, the fourth block starts at 46 + 3 × 4 = 58 with
     * RESERVATION_CAR_RENTAL_ADDED.
     */
    RESERVATION_NOTE_ADDED(46),
    RESERVATION_NOTE_EDITED(47),
    RESERVATION_NOTE_MOVED(48),
    RESERVATION_NOTE_DELETED(49),
    RESERVATION_HOTEL_ADDED(50),
    RESERVATION_HOTEL_EDITED(51),
    RESERVATION_HOTEL_MOVED(52),
    RESERVATION_HOTEL_DELETED(53),
    RESERVATION_FLIGHT_ADDED(54),
    RESERVATION_FLIGHT_EDITED(55),
    RESERVATION_FLIGHT_MOVED(56),
    RESERVATION_FLIGHT_DELETED(57),
    RESERVATION_CAR_RENTAL_ADDED(58),
    RESERVATION_CAR_RENTAL_EDITED(59),
    RESERVATION_CAR_RENTAL_MOVED(60),
    RESERVATION_CAR_RENTAL_DELETED(61),
    RESERVATION_RESTAURANT_ADDED(62),
    RESERVATION_RESTAURANT_EDITED(63),
    RESERVATION_RESTAURANT_MOVED(64),
    RESERVATION_RESTAURANT_DELETED(65),
    RESERVATION_TRANSPORTATION_ROUTE_ADDED(66),
    RESERVATION_TRANSPORTATION_ROUTE_EDITED(67),
    RESERVATION_TRANSPORTATION_ROUTE_MOVED(68),
    RESERVATION_TRANSPORTATION_ROUTE_DELETED(69),
    TRIP_SHARING_DISPLAYED(70),
    TRIP_SHARED(71),
    COUPON_OPENED(72),
    COUPON_CLICKED(73),
    COUPON_EXAMPLE_CLICKED(74),
    COUPON_RELATED_CLICKED(75),
    RELEVANT_DOCS_DISPLAYED(76),
    RELEVANT_DOC_CLICKED(77),
    LIVE_BUSYNESS_DISPLAYED(78),
    LIVE_BUSYNESS_INTERACTION(79),
    /**
     * Ordinal and code agree up to this point: this constant has ordinal 80 and code 80.
     */
    CONSTELLATIONS_LIST_ACTIONS_DISPLAYED(80),
    /**
     * From here on, declaration order leaves numeric order: this constant has ordinal 81 but code
     * 104, and the next has ordinal 82 but code 105, so only code, not ordinal(), gives the
     * encoded number.
     */
    CONSTELLATIONS_LIST_EDIT_ACTION_CLICKED(104),
    CONSTELLATIONS_LIST_EDIT_ICON_CLICKED(105),
    /**
     * Ordinal 83 but code 81, and the next line holds code 91, so a new constant needs the next
     * unused code, 116, not the next ordinal.
     */
    CONSTELLATIONS_LIST_NAME_CHANGED(81),
    CONSTELLATIONS_LIST_DESCRIPTION_CHANGED(91),
    CONSTELLATIONS_LIST_NOTE_CHANGED(106),
    CONSTELLATIONS_LIST_DELETED(82),
    CONSTELLATIONS_LIST_CREATED(83),
    CONSTELLATIONS_OVERVIEW_DISABLE_FILTERING_CLICKED(84),
    CONSTELLATIONS_OVERVIEW_ENABLE_FILTERING_CLICKED(85),
    CONSTELLATIONS_ENTRY_ACTIONS_DISPLAYED(86),
    TRIP_NOT_FOUND(87),
    TRIP_MERGED(88),

    @Deprecated
    SESSION_STARTED(89),
    RETURNED_TO_TRIP_HOME_PAGE(90),

    /**
     * The run jumps from 90 to 92 because code 91 already belongs to
     * CONSTELLATIONS_LIST_DESCRIPTION_CHANGED above; codes 92 to 99 are all deprecated but still
     * decoded by fromCode.
     */
    @Deprecated
    NOTIFICATION_UPCOMING_TRIP_ENABLED(92),

    @Deprecated
    NOTIFICATION_UPCOMING_TRIP_DISABLED(93),

    @Deprecated
    NOTIFICATION_NEW_TRIP_ENABLED(94),

    @Deprecated
    NOTIFICATION_NEW_TRIP_DISABLED(95),

    @Deprecated
    NOTIFICATION_TRIP_EXPIRATION_ENABLED(96),

    @Deprecated
    NOTIFICATION_TRIP_EXPIRATION_DISABLED(97),

    @Deprecated
    NOTIFICATION_TRIP_SUGGESTIONS_ENABLED(98),

    @Deprecated
    NOTIFICATION_TRIP_SUGGESTIONS_DISABLED(99),
    NOTIFICATION_NEW_RESERVATIONS_SCHEDULED(100),
    NOTIFICATION_NEW_RESERVATIONS_CANCELLED(101),
    NOTIFICATION_NEW_RESERVATIONS_DISPLAYED(102),
    NOTIFICATION_NEW_RESERVATIONS_INTERACTION(103),
    /**
     * Numbering resumes at 107 because 104 to 106 were taken by the constellation constants
     * declared earlier.
     */
    BOOKABLE_ACTIVITIES_DISPLAYED(107),
    BOOKABLE_ACTIVITY_CLICKED(108),
    STAR_RATING_CLICKED(109),
    REVIEW_POSTED(110),
    REVIEW_DELETED(111),
    NOTIFICATION_SUNSET_SCHEDULED(112),
    NOTIFICATION_SUNSET_CANCELLED(113),
    NOTIFICATION_SUNSET_DISPLAYED(114),
    /**
     * Holds the highest code, 115; fromCode returns null for anything above it.
     */
    NOTIFICATION_SUNSET_INTERACTION(115);

    /**
     * Shared lookup object that maps a code to a constant through fromCode, giving null instead of
     * throwing when the code has no constant.
     */
    public static final EnumLiteMap CONVERTER = new EventConverter();
    /**
     * Encoded number of the constant, set once by the constructor, unique across all constants and
     * independent of ordinal().
     */
    public final int code;

    /**
     * Returns code, so CONSTELLATIONS_LIST_EDIT_ACTION_CLICKED reports 104 even though it is the
     * 82nd constant declared.
     */
    @Override
    public final int getNumber() {
        return this.code;
    }

    /**
     * Decodes with an explicit switch rather than by indexing values(), because values()[81] is
     * CONSTELLATIONS_LIST_EDIT_ACTION_CLICKED (code 104), not CONSTELLATIONS_LIST_NAME_CHANGED
     * (code 81). Each code 0 to 115 has a case; a new constant also needs a case here, or it
     * encodes correctly but decodes to null.
     */
    public static AnalyticsEvent fromCode(int i) {
        switch (i) {
            case 0:
                return UNKNOWN_ACTION;
            case 1:
                return TRIP_DOWNLOADED;
            case 2:
                return PLACE_STARRED;
            case 3:
                return PLACE_UNSTARRED;
            case 4:
                return PLACE_CLICKTHROUGH;
            case 5:
                return DESTINATION_ADDED;
            case 6:
                return TRIP_DELETED;
            case 7:
                return PLACE_SEARCH;
            case 8:
                return TRIP_UNDOWNLOADED;
            case 9:
                return TRIP_CREATED;
            case 10:
                return TRIP_EDITED;
            case 11:
                return PLACE_FEEDBACK_SUBMITTED;
            case 12:
                return MISSING_PLACE_FEEDBACK_SUBMITTED;
            case 13:
                return TRIP_FEEDBACK_NOT_MINE;
            case 14:
                return TRIP_FEEDBACK_WRONG_DATES;
            case 15:
                return TRIP_FEEDBACK_WRONG_DESTINATION;
            case 16:
                return TRIP_FEEDBACK_INCORRECT_HOTEL_RESERVATION;
            case 17:
                return TRIP_FEEDBACK_INCORRECT_FLIGHT_RESERVATION;
            case 18:
                return TRIP_FEEDBACK_INCORRECT_OTHER_RESERVATION;
            case 19:
                return TRIP_FEEDBACK_CANCELED_RESERVATION;
            case 20:
                return TRIP_FEEDBACK_TRIPS_ARE_GROUPED_IN_ONE;
            case 21:
                return DESTINATION_EXPLORED;
            case 22:
                return NOTIFICATION_JUST_LANDED_SCHEDULED;
            case 23:
                return NOTIFICATION_JUST_LANDED_CANCELLED;
            case 24:
                return NOTIFICATION_JUST_LANDED_DISPLAYED;
            case 25:
                return NOTIFICATION_JUST_LANDED_INTERACTION;
            case 26:
                return NOTIFICATION_UPCOMING_TRIP_SCHEDULED;
            case 27:
                return NOTIFICATION_UPCOMING_TRIP_CANCELLED;
            case 28:
                return NOTIFICATION_UPCOMING_TRIP_DISPLAYED;
            case 29:
                return NOTIFICATION_UPCOMING_TRIP_INTERACTION;
            case 30:
                return DESTINATION_DOWNLOAD_STARTED;
            case 31:
                return DESTINATION_UNDOWNLOADED;
            case 32:
                return DESTINATION_DOWNLOAD_COMPLETED;
            case 33:
                return DAY_PLAN_CLICKTHROUGH;
            case 34:
                return RATING_PROMPT_DISPLAYED;
            case 35:
                return RATING_PROMPT_ACCEPTED;
            case 36:
                return RATING_PROMPT_DECLINED;
            case 37:
                return PERIODIC_SYNC;
            case 38:
                return NOTIFICATION_DAY_PLAN_SCHEDULED;
            case 39:
                return NOTIFICATION_DAY_PLAN_CANCELLED;
            case 40:
                return NOTIFICATION_DAY_PLAN_DISPLAYED;
            case 41:
                return NOTIFICATION_DAY_PLAN_INTERACTION;
            case 42:
                return NOTIFICATION_NEW_TRIP_SCHEDULED;
            case 43:
                return NOTIFICATION_NEW_TRIP_CANCELLED;
            case 44:
                return NOTIFICATION_NEW_TRIP_DISPLAYED;
            case 45:
                return NOTIFICATION_NEW_TRIP_INTERACTION;
            case 46:
                return RESERVATION_NOTE_ADDED;
            case 47:
                return RESERVATION_NOTE_EDITED;
            case 48:
                return RESERVATION_NOTE_MOVED;
            case 49:
                return RESERVATION_NOTE_DELETED;
            case 50:
                return RESERVATION_HOTEL_ADDED;
            case 51:
                return RESERVATION_HOTEL_EDITED;
            case 52:
                return RESERVATION_HOTEL_MOVED;
            case 53:
                return RESERVATION_HOTEL_DELETED;
            case 54:
                return RESERVATION_FLIGHT_ADDED;
            case 55:
                return RESERVATION_FLIGHT_EDITED;
            case 56:
                return RESERVATION_FLIGHT_MOVED;
            case 57:
                return RESERVATION_FLIGHT_DELETED;
            case 58:
                return RESERVATION_CAR_RENTAL_ADDED;
            case 59:
                return RESERVATION_CAR_RENTAL_EDITED;
            case 60:
                return RESERVATION_CAR_RENTAL_MOVED;
            case 61:
                return RESERVATION_CAR_RENTAL_DELETED;
            case 62:
                return RESERVATION_RESTAURANT_ADDED;
            case 63:
                return RESERVATION_RESTAURANT_EDITED;
            case 64:
                return RESERVATION_RESTAURANT_MOVED;
            case 65:
                return RESERVATION_RESTAURANT_DELETED;
            case 66:
                return RESERVATION_TRANSPORTATION_ROUTE_ADDED;
            case 67:
                return RESERVATION_TRANSPORTATION_ROUTE_EDITED;
            case 68:
                return RESERVATION_TRANSPORTATION_ROUTE_MOVED;
            case 69:
                return RESERVATION_TRANSPORTATION_ROUTE_DELETED;
            case 70:
                return TRIP_SHARING_DISPLAYED;
            case 71:
                return TRIP_SHARED;
            case 72:
                return COUPON_OPENED;
            case 73:
                return COUPON_CLICKED;
            case 74:
                return COUPON_EXAMPLE_CLICKED;
            case 75:
                return COUPON_RELATED_CLICKED;
            case 76:
                return RELEVANT_DOCS_DISPLAYED;
            case 77:
                return RELEVANT_DOC_CLICKED;
            case 78:
                return LIVE_BUSYNESS_DISPLAYED;
            case 79:
                return LIVE_BUSYNESS_INTERACTION;
            case 80:
                return CONSTELLATIONS_LIST_ACTIONS_DISPLAYED;
            case 81:
                return CONSTELLATIONS_LIST_NAME_CHANGED;
            case 82:
                return CONSTELLATIONS_LIST_DELETED;
            case 83:
                return CONSTELLATIONS_LIST_CREATED;
            case 84:
                return CONSTELLATIONS_OVERVIEW_DISABLE_FILTERING_CLICKED;
            case 85:
                return CONSTELLATIONS_OVERVIEW_ENABLE_FILTERING_CLICKED;
            case 86:
                return CONSTELLATIONS_ENTRY_ACTIONS_DISPLAYED;
            case 87:
                return TRIP_NOT_FOUND;
            case 88:
                return TRIP_MERGED;
            case 89:
                return SESSION_STARTED;
            case 90:
                return RETURNED_TO_TRIP_HOME_PAGE;
            case 91:
                return CONSTELLATIONS_LIST_DESCRIPTION_CHANGED;
            case 92:
                return NOTIFICATION_UPCOMING_TRIP_ENABLED;
            case 93:
                return NOTIFICATION_UPCOMING_TRIP_DISABLED;
            case 94:
                return NOTIFICATION_NEW_TRIP_ENABLED;
            case 95:
                return NOTIFICATION_NEW_TRIP_DISABLED;
            case 96:
                return NOTIFICATION_TRIP_EXPIRATION_ENABLED;
            case 97:
                return NOTIFICATION_TRIP_EXPIRATION_DISABLED;
            case 98:
                return NOTIFICATION_TRIP_SUGGESTIONS_ENABLED;
            case 99:
                return NOTIFICATION_TRIP_SUGGESTIONS_DISABLED;
            case 100:
                return NOTIFICATION_NEW_RESERVATIONS_SCHEDULED;
            case 101:
                return NOTIFICATION_NEW_RESERVATIONS_CANCELLED;
            case 102:
                return NOTIFICATION_NEW_RESERVATIONS_DISPLAYED;
            case 103:
                return NOTIFICATION_NEW_RESERVATIONS_INTERACTION;
            case 104:
                return CONSTELLATIONS_LIST_EDIT_ACTION_CLICKED;
            case 105:
                return CONSTELLATIONS_LIST_EDIT_ICON_CLICKED;
            case 106:
                return CONSTELLATIONS_LIST_NOTE_CHANGED;
            case 107:
                return BOOKABLE_ACTIVITIES_DISPLAYED;
            case 108:
                return BOOKABLE_ACTIVITY_CLICKED;
            case 109:
                return STAR_RATING_CLICKED;
            case 110:
                return REVIEW_POSTED;
            case 111:
                return REVIEW_DELETED;
            case 112:
                return NOTIFICATION_SUNSET_SCHEDULED;
            case 113:
                return NOTIFICATION_SUNSET_CANCELLED;
            case 114:
                return NOTIFICATION_SUNSET_DISPLAYED;
            case 115:
                return NOTIFICATION_SUNSET_INTERACTION;
            // Any other code, such as -1 or 116, yields null, and EventValidator treats that null
            // as out of range.
            default:
                return null;
        }
    }

    /**
     * Returns the shared EventValidator, whose range check is just fromCode(i) != null.
     */
    public static EnumVerifier getValidator() {
        return EventValidator.INSTANCE;
    }

    /**
     * Stores the code written in each constant declaration; the codes stay unique only because the
     * declarations keep them that way.
     */
    AnalyticsEvent(int i) {
        this.code = i;
    }
}
