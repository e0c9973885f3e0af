/*
 * Exposes the style c, and AppCompat's light theme overlay as PopupTheme.
 */
package unnamed;

/**
 * Style resource ids.
 */
public final class Themes {
    public static final int c = R.style.c;
    public static final int PopupTheme = R.style.ThemeOverlay_AppCompat_Light;
}
