/*
 * Holds two layout resource ids as constants.
 */
package unnamed;

/**
 * Layout resource ids.
 */
public final class DesignLayouts {
    public static final int HEADER_CONTAINER = R.layout.HEADER_CONTAINER;
    public static final int MENU_VIEW = R.layout.MENU_VIEW;
}
