package unnamed;

/**
 * SendKitConfig's text settings. The sheet carries them in its config but draws its text with the
 * theme's own fonts, so none is set by default.
 */
public final class TextDefaults {
    public static final int FONT_FAMILY = 0;
    public static final int FONT_SIZE = 0;
    public static final int FONT_WEIGHT = 0;
    public static final int LINE_SPACING = 0;
    public static final int LETTER_SPACING = 0;
    public static final int TEXT_ALIGNMENT = 0;
    public static final int TEXT_STYLE = 0;

    private TextDefaults() {
    }
}
