package unnamed;

/**
 * Menu resource ids.
 */
public final class MenuResources {
    public static final int OVERFLOW_MENU = R.menu.OVERFLOW_MENU;
}
