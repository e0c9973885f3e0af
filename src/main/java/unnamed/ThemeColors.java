package unnamed;

import android.content.Context;
import android.util.TypedValue;

/** Colors taken from the current theme. */
public final class ThemeColors {
  private ThemeColors() {}

  /** The color the theme gives attr; a theme without it is an error of the caller's screen. */
  public static int resolve(Context context, int attr, String caller) {
    TypedValue value = new TypedValue();
    if (!context.getTheme().resolveAttribute(attr, value, true)) {
      throw new IllegalArgumentException(String.format(
          "%s requires a value for the %s attribute to be set in your app theme.",
          caller, context.getResources().getResourceName(attr)));
    }
    return value.resourceId != 0
        ? context.getResources().getColor(value.resourceId)
        : value.data;
  }
}
