/*
 * Colour resource ids: COLOR_ACCENT is a fixed literal that must match the packaged resources, and
 * the other two are read from R.color.
 */
package unnamed;

public final class ColorResources {
  public static final int COLOR_ACCENT = 2131034431;
  public static final int action_button_background = R.color.action_button_background;
  public static final int action_button_text = R.color.action_button_text;
}
