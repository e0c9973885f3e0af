package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Gives the app's font names (ROBOTO_MEDIUM, ROBOTO_CONDENSED) as the platform's Roboto
 * families; any other name is looked up as a family name itself.
 */
public final class ViewPoolSettings implements TypefaceFactory {

  @Override
  public final Typeface createTypeface(Context context, String fontFamilyName, int style) {
    String family;
    if ("ROBOTO_MEDIUM".equals(fontFamilyName)) {
      family = "sans-serif-medium";
    } else if ("ROBOTO_CONDENSED".equals(fontFamilyName)) {
      family = "sans-serif-condensed";
    } else {
      family = fontFamilyName;
    }
    return Typeface.create(family, style);
  }
}
