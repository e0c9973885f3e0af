/*
 * Holds a style resource id as a constant.
 */
package unnamed;

/**
 * Style resource ids.
 */
public final class DefaultStyles {
    public static final int NAVIGATION_VIEW = R.style.Widget_Design_NavigationView;
}
