package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/** Theme lookups for views that bring a default style of their own. */
public final class ThemeHelper {
  private ThemeHelper() {}

  /**
   * The context a view is built with. The app's themes define no overlay for these views, so
   * the view keeps the context it was given.
   */
  public static Context wrapContext(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    return context;
  }

  /** The view's attributes, falling back to the theme attribute and then the default style. */
  public static TypedArray obtainAttributes(
      Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes) {
    return context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes);
  }
}
