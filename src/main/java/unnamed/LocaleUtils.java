package unnamed;

import android.content.Context;
import java.util.Locale;

/** Language tags (BCP 47, e.g. "en-US") of a locale, for requests and cache keys. */
public final class LocaleUtils {
  private LocaleUtils() {}

  public static String toLanguageTag(Locale locale) {
    return locale.toLanguageTag();
  }

  public static String format(Locale locale) {
    return toLanguageTag(locale);
  }

  /** The tag of the locale the context's resources are shown in. */
  public static String getLocale(Context context) {
    return toLanguageTag(context.getResources().getConfiguration().locale);
  }
}
