/*
 * Collects fourteen menu resource ids, each copied from the R.menu field of the same name. Reading
 * an id here or from R.menu gives the same value.
 */
package unnamed;

/**
 * Menu resource ids.
 */
public final class Menus {
    /**
     * Each value is read from R when this class initializes. If a menu resource is renamed or
     * removed, its line here stops compiling.
     */
    public static final int itemMenu = R.menu.itemMenu;
    public static final int k = R.menu.k;
    public static final int listActions = R.menu.listActions;
    public static final int mapToggle = R.menu.mapToggle;
    public static final int marker_menu = R.menu.marker_menu;
    public static final int optionsMenu = R.menu.optionsMenu;
    public static final int plan_menu = R.menu.plan_menu;
    public static final int reservationMenu = R.menu.reservationMenu;
    public static final int saveTip = R.menu.saveTip;
    public static final int toolbar = R.menu.toolbar;
    public static final int trip_menu = R.menu.trip_menu;
    public static final int trip_reservations = R.menu.trip_reservations;
    public static final int tripHome = R.menu.tripHome;
    public static final int tripHomeSecondary = R.menu.tripHomeSecondary;
}
