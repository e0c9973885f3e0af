package unnamed;

/**
 * Attribute resource ids.
 */
public final class NavigationStyles {
    public static final int DEF_STYLE_RES = R.attr.navigationViewStyle;
}
