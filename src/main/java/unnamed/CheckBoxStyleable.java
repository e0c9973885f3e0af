package unnamed;

/**
 * Styleable attribute arrays and their indexes.
 */
public final class CheckBoxStyleable {
    public static final int[] attrs = R.styleable.TintedCheckBox;
    public static final int useThemeColors = R.styleable.TintedCheckBox_useThemeColors;
}
