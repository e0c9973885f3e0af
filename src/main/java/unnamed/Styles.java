/*
 * Copies style ids from R.style under local names, several of them from AppCompat and
 * design-library styles such as the alert dialog theme and the popup menu.
 */
package unnamed;

/**
 * Style resource ids.
 */
public final class Styles {
    public static final int dialogTheme = R.style.Theme_AppCompat_Light_Dialog_Alert;
    public static final int extendedFabStyle = R.style.Widget_Design_FloatingActionButton;
    public static final int g = R.style.g;
    public static final int menu_item_text = R.style.menu_item_text;
    public static final int popupMenuStyle = R.style.Widget_AppCompat_Light_PopupMenu;
    public static final int popupTheme = R.style.ThemeOverlay_AppCompat_Light;
}
