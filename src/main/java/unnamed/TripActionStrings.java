/*
 * String resource ids for the add-trip menu title and the selected or unselected accessibility
 * announcements.
 */
package unnamed;

public final class TripActionStrings {
    public static final int addTripTitle;
    public static final int selectedDescription;
    public static final int unselectedDescription;

    static {
        addTripTitle = 2131952529;
        selectedDescription = 2131952532;
        unselectedDescription = 2131952533;
    }
}
