/*
 * Re-exports the BUTTON_FONT and header_font font resource ids under the same names.
 */
package unnamed;

/**
 * Font resource ids.
 */
public final class FontResources {
    public static final int BUTTON_FONT = R.font.BUTTON_FONT;
    public static final int header_font = R.font.header_font;
}
