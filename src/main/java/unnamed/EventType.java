/*
 * Names the UI elements and actions a logged event can refer to, each tied to a fixed wire number
 * from 0 to 62. getNumber gives the number written into Event.type by EventMessageBuilder.setType.
 * forNumber maps a number back to a constant, and internalValueMap and internalGetVerifier give
 * the message runtime a converter and a verifier for the same range. Numbers are explicit, so the
 * order of the constants is not what gets stored.
 */
package unnamed;

/**
 * The constants are listed in number order and each number matches its ordinal here. Lookups still
 * go through number, so inserting a constant must keep forNumber in step.
 */
public enum EventType implements EnumValue, VisualElementTag {
    /**
     * Number 0 is the value an unset type reads as.
     */
    UNKNOWN_EVENT_TYPE(0),
    ABOUT_ITEM(1),
    ADDRESS_CLICK(2),
    ADD_RECIPIENT_DIALOG(3),
    ADD_RECIPIENT_DIALOG_WITH_NOTE(4),
    APPLY(5),
    ATTACH(6),
    AUTOCOMPLETE_CONTAINER(7),
    AUTOCOMPLETE_INPUT(8),
    AUTOCOMPLETE_ROOT(9),
    CANCEL_DIALOG(10),
    CHIP(11),
    CLOSE_BUTTON(12),
    CLOSE_SESSION(13),
    COLLAPSED_VIEW(14),
    COMMIT_INPUT(15),
    COMPOSE_ROOT(16),
    CONFIRM_ADD_RECIPIENT(17),
    CONFIRM_BUTTON(18),
    CONFIRM_PHONE_ACCEPT(19),
    CONFIRM_PHONE_DIALOG(20),
    CONFIRM_PHONE_SKIP(21),
    CONTACT_CLICK(22),
    CONTACT_ICON(23),
    CONTACT_REMOVED(24),
    CONTACT_SELECTED(25),
    CORRECTION_DIALOG(26),
    CREATE_SESSION(27),
    DESELECT_ITEM(28),
    DESELECT_RECIPIENT(29),
    DIALOG_NEGATIVE_BUTTON(30),
    DIALOG_POSITIVE_BUTTON(31),
    EDIT_ADDRESS_CANCEL(32),
    EDIT_ADDRESS_DIALOG(33),
    EDIT_ADDRESS_OK(34),
    EDIT_ADDRESS_RETRY_DIALOG(35),
    EXPANDED_VIEW(36),
    EXPAND_SECTION(37),
    EXPAND_TOGGLE(38),
    FOOTER(39),
    GET_PERSON_BY_ID_FAST(40),
    GET_PERSON_BY_ID_FULL(41),
    ITEM_POSITION(42),
    MAXIMIZED_VIEW(43),
    MORE_TILE(44),
    OVERFLOW_ACTION_TAPPED(45),
    OVERFLOW_BUTTON(46),
    OVERFLOW_MENU_OPENED(47),
    SELECT_ITEM(48),
    SELECT_RECIPIENT(49),
    SENDKIT_TOUCH(50),
    SEND_BUTTON(51),
    SHARE_TARGET(52),
    SHOW_MORE(53),
    SOURCED_SUGGESTION(54),
    SPARE_TILE(55),
    SUGGESTED_CONTACT(56),
    SUGGESTION_LIST_SHOWN(57),
    SUGGESTION_TILE(58),
    TOUCH(59),
    USER_INTERACTION(60),
    USE_ANYWAY_BUTTON(61),
    VIEW(62);

    /**
     * EventTypeConverter serves as the enum map that the message runtime uses to convert numbers.
     */
    public static final EnumLiteMap internalValueMap = new EventTypeConverter();
    /**
     * The stored wire value. It is also what setType copies into Event.type.
     */
    public final int number;

    EventType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Maps each number from 0 to 62 to the constant declared with it, and any other number to
     * null. For example, forNumber(62) is VIEW, while forNumber(63) and forNumber(-1) are null. A
     * new constant needs its own case here or it cannot be read back.
     */
    public static EventType forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN_EVENT_TYPE;
            case 1:
                return ABOUT_ITEM;
            case 2:
                return ADDRESS_CLICK;
            case 3:
                return ADD_RECIPIENT_DIALOG;
            case 4:
                return ADD_RECIPIENT_DIALOG_WITH_NOTE;
            case 5:
                return APPLY;
            case 6:
                return ATTACH;
            case 7:
                return AUTOCOMPLETE_CONTAINER;
            case 8:
                return AUTOCOMPLETE_INPUT;
            case 9:
                return AUTOCOMPLETE_ROOT;
            case 10:
                return CANCEL_DIALOG;
            case 11:
                return CHIP;
            case 12:
                return CLOSE_BUTTON;
            case 13:
                return CLOSE_SESSION;
            case 14:
                return COLLAPSED_VIEW;
            case 15:
                return COMMIT_INPUT;
            case 16:
                return COMPOSE_ROOT;
            case 17:
                return CONFIRM_ADD_RECIPIENT;
            case 18:
                return CONFIRM_BUTTON;
            case 19:
                return CONFIRM_PHONE_ACCEPT;
            case 20:
                return CONFIRM_PHONE_DIALOG;
            case 21:
                return CONFIRM_PHONE_SKIP;
            case 22:
                return CONTACT_CLICK;
            case 23:
                return CONTACT_ICON;
            case 24:
                return CONTACT_REMOVED;
            case 25:
                return CONTACT_SELECTED;
            case 26:
                return CORRECTION_DIALOG;
            case 27:
                return CREATE_SESSION;
            case 28:
                return DESELECT_ITEM;
            case 29:
                return DESELECT_RECIPIENT;
            case 30:
                return DIALOG_NEGATIVE_BUTTON;
            case 31:
                return DIALOG_POSITIVE_BUTTON;
            case 32:
                return EDIT_ADDRESS_CANCEL;
            case 33:
                return EDIT_ADDRESS_DIALOG;
            case 34:
                return EDIT_ADDRESS_OK;
            case 35:
                return EDIT_ADDRESS_RETRY_DIALOG;
            case 36:
                return EXPANDED_VIEW;
            case 37:
                return EXPAND_SECTION;
            case 38:
                return EXPAND_TOGGLE;
            case 39:
                return FOOTER;
            case 40:
                return GET_PERSON_BY_ID_FAST;
            case 41:
                return GET_PERSON_BY_ID_FULL;
            case 42:
                return ITEM_POSITION;
            case 43:
                return MAXIMIZED_VIEW;
            case 44:
                return MORE_TILE;
            case 45:
                return OVERFLOW_ACTION_TAPPED;
            case 46:
                return OVERFLOW_BUTTON;
            case 47:
                return OVERFLOW_MENU_OPENED;
            case 48:
                return SELECT_ITEM;
            case 49:
                return SELECT_RECIPIENT;
            case 50:
                return SENDKIT_TOUCH;
            case 51:
                return SEND_BUTTON;
            case 52:
                return SHARE_TARGET;
            case 53:
                return SHOW_MORE;
            case 54:
                return SOURCED_SUGGESTION;
            case 55:
                return SPARE_TILE;
            case 56:
                return SUGGESTED_CONTACT;
            case 57:
                return SUGGESTION_LIST_SHOWN;
            case 58:
                return SUGGESTION_TILE;
            case 59:
                return TOUCH;
            case 60:
                return USER_INTERACTION;
            case 61:
                return USE_ANYWAY_BUTTON;
            case 62:
                return VIEW;
            // Null, not UNKNOWN_EVENT_TYPE, is the result for an unknown number, so callers must
            // check for it.
            default:
                return null;
        }
    }

    /**
     * Returns the shared verifier from EventTypeVerifier that the message runtime uses to check
     * incoming numbers.
     */
    public static EnumVerifier internalGetVerifier() {
        return EventTypeVerifier.VERIFIER;
    }
}
