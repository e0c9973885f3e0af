/*
 * Exposes the highlight_body_text style id as a constant in this package.
 */
package unnamed;

/**
 * Style resource ids.
 */
public final class TextAppearanceIds {
    public static final int highlight_body_text = R.style.highlight_body_text;
}
