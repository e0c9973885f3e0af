/*
 * Holds the default checkbox style id, taken from AppCompat's compound button checkbox style.
 */
package unnamed;

/**
 * Style resource ids.
 */
public final class CheckBoxStyles {
    public static final int defaultStyle = R.style.Widget_AppCompat_CompoundButton_CheckBox;
}
