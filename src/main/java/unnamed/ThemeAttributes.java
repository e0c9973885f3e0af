package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttributes {
  public static final int NO_ID = 0;
  /**
   * A one-entry attribute array for reading spirit_themes. Index 0 in the resulting attributes
   * refers to it.
   */
  public static final int[] ATTR_IDS = new int[] {R.attr.spirit_themes};

  /** The theme's value for the attribute, or null when the theme does not set it. */
  public static TypedValue resolve(Context context, int attrId) {
    TypedValue value = new TypedValue();
    if (context.getTheme().resolveAttribute(attrId, value, true)) {
      return value;
    }
    return null;
  }

  /**
   * The theme's colour for the attribute. A theme without it is a setup error, reported with the
   * name of the component that needs it.
   */
  public static int resolveColor(Context context, int attrId, String component) {
    TypedValue value = resolve(context, attrId);
    if (value == null) {
      throw new IllegalArgumentException(String.format(
          "%1$s requires a value for the %2$s attribute to be set in your app theme.",
          component, context.getResources().getResourceName(attrId)));
    }
    return value.data;
  }
}
