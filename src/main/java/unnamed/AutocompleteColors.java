/*
 * Gives the footer and typed-text background colour resource ids constant names.
 */
package unnamed;

/**
 * Color resource ids.
 */
public final class AutocompleteColors {
    public static final int footerBackground = R.color.footerBackground;
    public static final int typedTextBackground = R.color.typedTextBackground;
}
