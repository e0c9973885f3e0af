package unnamed;

public final class StringIds {
    /**
     * Literal IDs, not references, so they do not follow resource changes.
     */
    public static final int errorMessage = 2131952502;
    public static final int retryMessage = 2131952508;
    public static final int accountChangedMessage = R.string.accountChangedMessage;
    public static final int ADD_RECIPIENT_MESSAGE = R.string.ADD_RECIPIENT_MESSAGE;
    public static final int ADD_RECIPIENT_TITLE = R.string.ADD_RECIPIENT_TITLE;
    public static final int collapseDescription = R.string.collapseDescription;
    public static final int defaultGroup = R.string.defaultGroup;
    public static final int DESC_DEFAULT = R.string.DESC_DEFAULT;
    public static final int DESC_EMPTY = R.string.DESC_EMPTY;
    public static final int DESC_ENABLED = R.string.DESC_ENABLED;
    public static final int DESC_TYPED = R.string.DESC_TYPED;
    public static final int DESC_VISIBLE = R.string.DESC_VISIBLE;
    public static final int distanceKilometersFormat = R.string.distanceKilometersFormat;
    public static final int distanceMilesFormat = R.string.distanceMilesFormat;
    public static final int dropdownIconDescription = R.string.dropdownIconDescription;
    public static final int durationHoursFormat = R.string.durationHoursFormat;
    public static final int durationHoursMinutesFormat = R.string.durationHoursMinutesFormat;
    public static final int durationMinutesFormat = R.string.durationMinutesFormat;
    public static final int expandDescription = R.string.expandDescription;
    public static final int familyGroup = R.string.familyGroup;
    public static final int FOOTER_TEXT = R.string.FOOTER_TEXT;
    public static final int footerText = R.string.footerText;
    public static final int HEADER_TEXT = R.string.HEADER_TEXT;
    public static final int inAppTargetLabel = R.string.inAppTargetLabel;
    public static final int INVALID_RECIPIENT_MESSAGE = R.string.INVALID_RECIPIENT_MESSAGE;
    public static final int INVALID_RECIPIENT_TITLE = R.string.INVALID_RECIPIENT_TITLE;
    public static final int ITEM_DESCRIPTION = R.string.ITEM_DESCRIPTION;
    public static final int okButton = R.string.okButton;
    public static final int place_added_message = R.string.place_added_message;
    public static final int place_removed_message = R.string.place_removed_message;
    public static final int ratingContentDescription = R.string.ratingContentDescription;
    public static final int recipientDeselected = R.string.recipientDeselected;
    public static final int recipientSelected = R.string.recipientSelected;
    public static final int reservationDescriptionFormat = R.string.reservationDescriptionFormat;
    public static final int reservationNameAndDescriptionFormat = R.string.reservationNameAndDescriptionFormat;
    public static final int reservationTypeLabel1 = R.string.reservationTypeLabel1;
    public static final int reservationTypeLabel2 = R.string.reservationTypeLabel2;
    public static final int reservationTypeLabel4 = R.string.reservationTypeLabel4;
    public static final int reservationTypeLabel5 = R.string.reservationTypeLabel5;
    public static final int reservationTypeLabel6 = R.string.reservationTypeLabel6;
    public static final int reservationTypeLabel7 = R.string.reservationTypeLabel7;
    public static final int reservationTypeLabel8 = R.string.reservationTypeLabel8;
    public static final int selectedDescription = R.string.selectedDescription;
    public static final int star_added_message = R.string.star_added_message;
    public static final int star_failed_message = R.string.star_failed_message;
    public static final int star_progress_message = R.string.star_progress_message;
    public static final int star_removed_message = R.string.star_removed_message;
    public static final int statusFormat1 = R.string.statusFormat1;
    public static final int statusFormat2 = R.string.statusFormat2;
    public static final int statusFormat3 = R.string.statusFormat3;
    public static final int timelineTitle = R.string.timelineTitle;
    public static final int typeCodeLabel0 = R.string.typeCodeLabel0;
    public static final int typeCodeLabel1 = R.string.typeCodeLabel1;
    public static final int typeCodeLabel2 = R.string.typeCodeLabel2;
    public static final int typeCodeLabel3 = R.string.typeCodeLabel3;
    public static final int typeCodeLabel4 = R.string.typeCodeLabel4;
    public static final int typeCodeLabel5 = R.string.typeCodeLabel5;
    public static final int typeCodeLabel6 = R.string.typeCodeLabel6;
    public static final int typeCodeLabelMinus1 = R.string.typeCodeLabelMinus1;
    public static final int unselectedDescription = R.string.unselectedDescription;
}
